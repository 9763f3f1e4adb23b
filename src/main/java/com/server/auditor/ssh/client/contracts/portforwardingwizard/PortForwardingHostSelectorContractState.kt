/*
 * Maps each view call to a command tagged with its method name and picks the strategy call by
 * call.
 */
package com.server.auditor.ssh.client.contracts.portforwardingwizard

import com.server.auditor.ssh.client.contracts.CommandViewState
import hostlist.ListItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** The host-or-group step's view state: the screen's state is kept for a view attached later, one-off calls are not. */
class PortForwardingHostSelectorContractState :
    CommandViewState<PortForwardingHostSelectorContract>(), PortForwardingHostSelectorContract {

    /**
     * The path, the containers, the vault selector and the path manager use
     * AddToEndSingleStrategy, which leaves the command queued after it runs.
     */
    override fun updatePathView(groupId: Long) =
        command("updatePathView", AddToEndSingleStrategy::class.java) { it.updatePathView(groupId) }

    override fun showContainers(containersList: List<ListItem>) =
        command("showContainers", AddToEndSingleStrategy::class.java) { it.showContainers(containersList) }

    override fun initVaultSelector() =
        command("initVaultSelector", AddToEndSingleStrategy::class.java) { it.initVaultSelector() }

    /**
     * Selecting a target runs once, on the current or the next view, then leaves the queue, so a
     * view attached later does not repeat it.
     */
    override fun selectTarget(selectedTarget: Long) =
        command("selectTarget", OneExecutionStateStrategy::class.java) { it.selectTarget(selectedTarget) }

    override fun initPathViewManager() =
        command("initPathViewManager", AddToEndSingleStrategy::class.java) { it.initPathViewManager() }

    /**
     * The load error is one-shot as well.
     */
    override fun showGetDataFailedError() =
        command("showGetDataFailedError", OneExecutionStateStrategy::class.java) { it.showGetDataFailedError() }
}
