/*
 * Builds username and password fields plus a show-password button in a vertical layout, in code;
 * the password's masking follows the isPasswordShown callback each time reload runs.
 */
package com.server.auditor.ssh.client.widget.editors

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.server.auditor.ssh.client.R

/** The username and password of a config; the password shows only while [isPasswordShown] says so. */
class IdentityEditorLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val usernameView = EditText(context).apply { setHint(R.string.identity_username) }
    val passwordView = EditText(context).apply {
        setHint(R.string.identity_password)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    val showPasswordButton = Button(context).apply { setText(R.string.show_password) }
    /**
     * Read only by reload; after changing what it returns, call reload to apply it.
     */
    var isPasswordShown: () -> Boolean = { false }

    init {
        orientation = VERTICAL
        addView(usernameView)
        addView(passwordView)
        addView(showPasswordButton)
    }

    fun start() = reload()

    fun reload() {
        // A null transformation shows the password as plain text; otherwise each character is
        // masked.
        passwordView.transformationMethod = if (isPasswordShown()) null else PasswordTransformationMethod.getInstance()
    }
}
