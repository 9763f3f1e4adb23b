/*
 * Implements each contract call by queuing a command with an explicit strategy, tagged with the
 * method's name.
 */
package com.server.auditor.ssh.client.contracts

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** The config section's view state: the editor job and identity reload are kept for a later view, a PIN request is not. */
class ConfigHostContractState : CommandViewState<ConfigHostContract>(), ConfigHostContract {

    override fun startEditorJob() =
        command("startEditorJob", AddToEndSingleStrategy::class.java) { it.startEditorJob() }

    override fun reloadIdentityEditor() =
        command("reloadIdentityEditor", AddToEndSingleStrategy::class.java) { it.reloadIdentityEditor() }

    /**
     * With OneExecutionStateStrategy, a PIN prompt reaches one view, now or at the next attach,
     * and then leaves the queue.
     */
    override fun requestPinConfirmation() =
        command("requestPinConfirmation", OneExecutionStateStrategy::class.java) { it.requestPinConfirmation() }
}
