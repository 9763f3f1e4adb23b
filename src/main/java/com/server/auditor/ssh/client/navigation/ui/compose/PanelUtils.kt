/*
 * Clears a view's left and right padding when it is shown in the side panel.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import android.os.Bundle
import android.view.View

/** Screens shown in the side panel leave the horizontal padding to the panel. */
object PanelUtils {
    @JvmStatic
    fun setupPanelLayout(view: View, arguments: Bundle?, isInPanel: Boolean) {
        // Top and bottom padding are kept; outside the panel the view is left unchanged.
        if (isInPanel) view.setPadding(0, view.paddingTop, 0, view.paddingBottom)
    }
}
