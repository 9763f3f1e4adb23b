/*
 * Gives the defaulted loadingPlaceholder call a body that returns the passed modifier unchanged,
 * whatever visible, shape, colour or mask say.
 */
package com.server.auditor.ssh.client.widget

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Marks content as still loading (a placeholder bar); nothing is drawn, so the modifier is kept. */
object LoadingPlaceholderKt {
    @JvmStatic
    @JvmName("loadingPlaceholder\$default")
    fun loadingPlaceholderDefault(
        modifier: Modifier, visible: Boolean, shape: Shape?, color: Long, highlight: Any?, marker: Any?, mask: Int, unused: Any?,
    ): Modifier = modifier
}
