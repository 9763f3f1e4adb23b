/*
 * A numeric text field that holds a port as a string, with a range check.
 */
package com.server.auditor.ssh.client.widget.editors

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText

/** The port field of a config editor; empty means the default port. */
class ConfigPortEditorLayout(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    var port: String?
        get() = text?.toString()
        set(value) = setText(value)

    /**
     * Empty or null counts as valid; otherwise the text must parse into 1..65535, so "0", "70000"
     * and "22a" all fail.
     */
    fun isPortValid(): Boolean = port.isNullOrEmpty() || port!!.toIntOrNull() in 1..65535
}
