/*
 * Moxy view calls a presenter sends while the user picks a host or group, including a notice that
 * loading failed.
 */
package com.server.auditor.ssh.client.contracts.portforwardingwizard

import hostlist.ListItem
import moxy.MvpView

/** The port-forwarding wizard's host-or-group step. */
interface PortForwardingHostSelectorContract : MvpView {
    fun updatePathView(groupId: Long)
    fun showContainers(containersList: List<ListItem>)
    fun initVaultSelector()
    fun selectTarget(selectedTarget: Long)
    fun initPathViewManager()
    fun showGetDataFailedError()
}
