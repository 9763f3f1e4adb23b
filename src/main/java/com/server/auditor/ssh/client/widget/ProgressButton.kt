/*
 * Swaps a button's text between a loading label and the text it had when constructed.
 */
package com.server.auditor.ssh.client.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.server.auditor.ssh.client.R

/** A button that shows a loading label while its request runs. */
class ProgressButton(context: Context, attrs: AttributeSet?) : Button(context, attrs) {
    enum class State { Default, Loading }

    /**
     * Captured once, after the XML attributes are applied, so text set later is not what Default
     * restores.
     */
    private val label = text

    fun setState(state: State) {
        text = if (state == State.Loading) context.getString(R.string.progress_button_loading) else label
    }
}
