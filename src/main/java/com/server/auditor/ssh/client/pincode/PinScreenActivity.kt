/*
 * Confirms the PIN before finishing with a result.
 */
package com.server.auditor.ssh.client.pincode

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppStorage

/**
 * Asks for the app's PIN (preference "pin_code"). With action "pin_screen_action_confirm_4" it finishes with
 * RESULT_OK once the PIN matches (any entry when no PIN is set) and RESULT_CANCELED on cancel or back.
 */
class PinScreenActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pin_screen)
        // The result is set to canceled first, so back and the cancel button finish with
        // RESULT_CANCELED without setting it again.
        setResult(RESULT_CANCELED)
        // The !! throws if the layout has no view with these ids.
        val pinView = findViewById<EditText>(R.id.pin_code)!!
        findViewById<Button>(R.id.pin_confirm)!!.setOnClickListener {
            // The PIN is read again on every press, so it is compared with the current preference
            // value.
            val pin = AppStorage.getInstance().getPreferences().getString(PIN_CODE, null)
            if (pin == null || pin == pinView.text.toString()) {
                setResult(RESULT_OK)
                finish()
            } else {
                // A wrong PIN only shows an error, and the screen stays open for another try.
                pinView.error = getString(R.string.pin_wrong)
            }
        }
        findViewById<Button>(R.id.pin_cancel)!!.setOnClickListener { finish() }
    }

    companion object {
        const val PIN_CODE = "pin_code"
    }
}
