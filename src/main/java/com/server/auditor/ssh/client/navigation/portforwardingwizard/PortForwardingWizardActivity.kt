/*
 * Hosts the selector step and waits for it to pick a host. It gets the screen view model scoped to
 * this activity, collects its actions within the lifecycle scope, and on Select returns the target
 * id as the result and finishes.
 */
package com.server.auditor.ssh.client.navigation.portforwardingwizard

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.server.auditor.ssh.client.app.FragmentScreenActivity
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PortForwardingHostSelectorScreenViewModel
import coroutines.launchInLifecycleScope

/**
 * The port-forwarding wizard's host-or-group step as a screen: its extras are the step's arguments, and it
 * finishes with the selected host's id (extra "selected_target").
 */
class PortForwardingWizardActivity : FragmentScreenActivity(::PortForwardingHostSelector) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the model to this activity, so it survives a
        // configuration change. Its init makes it the instance that getInstance returns to the
        // step.
        val screenViewModel = ViewModelProvider(this)[PortForwardingHostSelectorScreenViewModel::class.java]
        launchInLifecycleScope {
            // Only Select is acted on; any other action is passed over.
            screenViewModel.actions.collect { action ->
                if (action is PortForwardingHostSelectorScreenViewModel.Action.Select) {
                    // The extra is a Long, so readers must use getLongExtra.
                    setResult(RESULT_OK, Intent().putExtra(SELECTED_TARGET, action.targetId))
                    finish()
                }
            }
        }
    }

    companion object {
        const val SELECTED_TARGET = "selected_target"
    }
}
