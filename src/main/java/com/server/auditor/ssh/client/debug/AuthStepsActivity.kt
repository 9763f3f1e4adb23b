/*
 * Displays authentication steps as Moxy commands arrive from a shared view state. The activity
 * attaches in onStart and detaches in onStop, so calls made while it is stopped are held by their
 * strategies until the next attach.
 */
package com.server.auditor.ssh.client.debug

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.server.auditor.ssh.client.R

/** Shows the steps of an authentication as they are reported to [steps]. */
class AuthStepsActivity : Activity(), AuthStepsView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set here, before onStart attaches, because replayed commands look up its
        // views.
        setContentView(R.layout.auth_steps)
    }

    override fun onStart() {
        super.onStart()
        steps.attachView(this)
    }

    override fun onStop() {
        // Detaches before super.onStop, so no command reaches the screen once it stops.
        steps.detachView(this)
        super.onStop()
    }

    private fun addStep(textId: Int) {
        // Each step appends a new TextView to the list; the !! fails if the layout lacks the id.
        findViewById<LinearLayout>(R.id.auth_steps)!!.addView(TextView(this).apply { setText(textId) })
    }

    private fun showResult(textId: Int) {
        // Success and failure share one result view, so the later call's text is what shows.
        findViewById<TextView>(R.id.auth_result)!!.apply { setText(textId) }.visibility = View.VISIBLE
    }

    override fun initViews() = findViewById<TextView>(R.id.auth_title)!!.setText(R.string.auth_steps_title)
    override fun addPasswordStep() = addStep(R.string.auth_step_password)
    override fun addKeyStep() = addStep(R.string.auth_step_key)
    override fun addIdentityStep() = addStep(R.string.auth_step_identity)
    override fun addInteractiveStep() = addStep(R.string.auth_step_interactive)
    override fun addFingerprintStep() = addStep(R.string.auth_step_fingerprint)
    override fun showProgress() {
        findViewById<View>(R.id.auth_progress)!!.visibility = View.VISIBLE
    }
    override fun hideProgress() {
        findViewById<View>(R.id.auth_progress)!!.visibility = View.GONE
    }
    override fun markSuccess() = showResult(R.string.auth_success)
    override fun markFailed() = showResult(R.string.auth_failed)

    /**
     * Lives in the companion, so it outlives each activity instance and keeps commands between
     * screens.
     */
    companion object {
        /** The steps of the running authentication, kept until the screen shows them. */
        @JvmStatic
        val steps = AuthStepsViewState()
    }
}
