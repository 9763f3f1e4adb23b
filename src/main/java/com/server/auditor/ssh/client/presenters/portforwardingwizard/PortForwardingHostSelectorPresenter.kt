/*
 * Lists the groups and then the hosts of one group level for the wizard. A group is listed only if
 * its encryption matches the target vault or is compatible with it. On first attach it sets up the
 * vault selector and the path view, then opens the top level. Each opening replaces items, which
 * onItemClick uses to turn positions into groups or hosts. If loading fails, the error is shown
 * and the previous list and path stay as they were.
 */
package com.server.auditor.ssh.client.presenters.portforwardingwizard

import app.storage.VaultRepository
import args.HostViewModel
import com.server.auditor.ssh.client.contracts.portforwardingwizard.PortForwardingHostSelectorContract
import com.server.auditor.ssh.client.contracts.portforwardingwizard.PortForwardingHostSelectorContractState
import encryption.Encryption
import hostlist.GroupItem
import hostlist.HostItem
import hostlist.ListItem
import moxy.MvpPresenter
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import tg.DependencyProvider

/**
 * Lists the groups and hosts of the open group (the top level first) that the wizard's target vault can
 * use; a group click opens it, a host click selects it.
 */
class PortForwardingHostSelectorPresenter(private val hostViewModel: HostViewModel) :
    MvpPresenter<PortForwardingHostSelectorContract>() {

    /**
     * This must match the order shown to the view, so that a click position finds the right item.
     */
    private var items: List<ListItem> = emptyList()

    override fun onFirstViewAttach() {
        viewState.initVaultSelector()
        viewState.initPathViewManager()
        openGroup(null)
    }

    fun onItemClick(position: Int) {
        // getOrNull ignores positions out of range, such as -1 for a row being removed.
        when (val item = items.getOrNull(position)) {
            is GroupItem -> openGroup(item.group.idInDatabase)
            is HostItem -> viewState.selectTarget(item.host.idInDatabase)
        }
    }

    /** A path item is a group, or null for the top level. */
    fun onPathItemClick(item: ListItem?) {
        // A host item or null opens the top level.
        openGroup((item as? GroupItem)?.group?.idInDatabase)
    }

    private fun openGroup(groupId: Long?) {
        // The target is read on every opening, so a change of vault takes effect the next time a
        // group is opened.
        val target = hostViewModel.data.targetEncryptedWith
        val targetIsPersonal = VaultRepository.isPersonalVault(target)
        // Example: if the target is 7, an item encrypted with 7 is always usable; any other value,
        // including null, depends on isCompatible.
        val usable = { encryptedWith: Long? -> encryptedWith == target || Encryption.isCompatible(encryptedWith, targetIsPersonal) }
        items = try {
            val provider = DependencyProvider.getInstance()
            // Groups come before hosts. A groupId of null keeps only items whose parent is null,
            // which is the top level.
            provider.getGroupDBAdapter().getItems().filter { it.parentGroupId == groupId && usable(it.encryptedWith) }
                .map(::GroupItem) +
                provider.getHostDBAdapter().getItems().filter { it.groupId == groupId && usable(it.encryptedWith) }
                    .map(::HostItem)
        } catch (e: RuntimeException) {
            viewState.showGetDataFailedError()
            // It returns before showContainers and before the path update, so the view keeps its
            // earlier content.
            return
        }
        viewState.showContainers(items)
        // The top level is passed to the path view as ROOT_GROUP_ID, which is -1.
        viewState.updatePathView(groupId ?: ROOT_GROUP_ID)
    }

    companion object {
        /** The id the path view takes for the top level. */
        const val ROOT_GROUP_ID = -1L
    }
}

// Moxy finds this class by its name.
open class `PortForwardingHostSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new PortForwardingHostSelectorContractState for this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = PortForwardingHostSelectorContractState()
}
