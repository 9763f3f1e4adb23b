/*
 * Shows a list of hosts and groups in a Moxy fragment for picking a port forwarding target, acting
 * as the view that PortForwardingHostSelectorPresenter drives. The presenter calls the contract
 * methods, and each one runs its UI work through launchInLifecycleScope. showContainers keeps only
 * items whose vault fits the target's and builds the list adapter. Item clicks go back to the
 * presenter by position, path view clicks go to onPathItemClick, and selectTarget passes the
 * chosen id to the shared screen view model. The binding exists only between onCreateView and
 * onDestroyView, and initPathViewManager must run before updatePathView.
 */
package com.server.auditor.ssh.client.navigation.portforwardingwizard

import android.graphics.Point
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import tg.DependencyProvider as AppComponents
import args.HostViewModel
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.portforwardingwizard.PortForwardingHostSelectorContract
import com.server.auditor.ssh.client.fragments.hostngroups.HostsAndGroupsAdapter
import com.server.auditor.ssh.client.navigation.ui.compose.PanelUtils
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PortForwardingHostSelectorScreenViewModel
import com.server.auditor.ssh.client.presenters.portforwardingwizard.PortForwardingHostSelectorPresenter
import coroutines.launchInLifecycleScope
import databinding.PortForwardingHostSelectorBinding
import encryption.Encryption
import hostlist.GroupItem
import hostlist.HostItem
import hostlist.HostsListListener
import hostlist.ItemViewHolder
import hostlist.ListItem
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import pathview.PathViewManager
import snackbar.SnackbarHelper
import app.storage.VaultRepository
import vaultselection.VaultSelectorHelper
import viewholders.ConnectionViewHolder

class PortForwardingHostSelector :
    MvpAppCompatFragment(),
    PortForwardingHostSelectorContract
{

    // pathViewManager is lateinit, so this throws if initPathViewManager has not run yet.
    override fun updatePathView(groupId: Long) {
        launchInLifecycleScope {
            pathViewManager.update(groupId)
        }
    }

    override fun showContainers(containersList: List<ListItem>) {
        launchInLifecycleScope {
            // Computed once per call and passed to Encryption.isCompatible for every host and
            // group below.
            val vaultId = VaultRepository.isPersonalVault(hostViewModel.data.targetEncryptedWith)
            // Keep only the items that can be used with the target's vault
            val items = containersList
                .filter { item ->
                    when(item) {
                        is HostItem -> {
                            // A host is kept when its encryptedWith equals the target's exactly,
                            // or when Encryption.isCompatible accepts it for vaultId; the exact
                            // match is checked first, so the compatibility call is skipped for
                            // same-vault hosts.
                            val item = item.host
                            item.encryptedWith == hostViewModel.data.targetEncryptedWith ||
                            Encryption.isCompatible(item.encryptedWith, vaultId)
                        }
                        is GroupItem -> {
                            // Groups are kept by the same rule as hosts.
                            val item = item.group
                            item.encryptedWith == hostViewModel.data.targetEncryptedWith ||
                            Encryption.isCompatible(item.encryptedWith, vaultId)
                        }
                        else -> {
                            // Items that are neither hosts nor groups always pass the filter.
                            true
                        }
                    }
                }
            // A new adapter is built on each call with an empty selection array, so no item starts
            // selected and the previous list is replaced entirely.
            val adapter = HostsAndGroupsAdapter(
                SparseBooleanArray(),
                items,
                hostListener,
                dragListener
            )
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapter
        }
    }

    override fun initVaultSelector() {
        launchInLifecycleScope {
            VaultSelectorHelper.setupVaultSelector(binding.vaultSelector, hostViewModel.data.targetEncryptedWith)
        }
    }

    override fun selectTarget(selectedTarget: Long) {
        launchInLifecycleScope {
            screenViewModel.sendFragmentAction(PortForwardingHostSelectorScreenViewModel.Action.Select(selectedTarget))
        }
    }

    override fun initPathViewManager() {
        launchInLifecycleScope {
            pathViewManager = PathViewManager(
                requireContext(),
                binding.root,
                {
                    // Path items must carry a ConnectionViewHolder as their tag; any other tag
                    // makes this cast throw ClassCastException.
                    val holder = it.tag as ConnectionViewHolder
                    presenter.onPathItemClick(holder.item)
                },
                AppComponents.getInstance().groupDBAdapter
            )
        }
    }

    override fun showGetDataFailedError() {
        launchInLifecycleScope {
            // view is null once the view is destroyed, and in that case the snackbar is skipped.
            view?.let {
                SnackbarHelper.make(requireContext(), it, getString(R.string.get_data_failed), 0).show()
            }
        }
    }

    private val presenter: PortForwardingHostSelectorPresenter by moxyPresenter {
        // The presenter is created lazily and receives the same navigation arguments that the
        // filtering in showContainers reads.
        PortForwardingHostSelectorPresenter(hostViewModel)
    }

    private val screenViewModel: PortForwardingHostSelectorScreenViewModel by lazy {
        // Reading this before the shared instance exists throws IllegalStateException.
        PortForwardingHostSelectorScreenViewModel.getInstance()
            ?: error("View model is not initialized")
    }

    // Parsed lazily from the fragment's arguments, and the first read throws if the fragment has
    // no arguments.
    private val hostViewModel by NavArgsLazy(HostViewModel::class, FragmentArgumentsProvider(this))

    private lateinit var pathViewManager: PathViewManager

    // Non-null only between onCreateView and onDestroyView; binding throws IllegalStateException
    // outside that window.
    private var _binding: PortForwardingHostSelectorBinding? = null

    private val binding: PortForwardingHostSelectorBinding
        get() = _binding ?: throw IllegalStateException()

    // Every drag is passed to onDragEvent, which declines it, so list items never accept drops.
    private val dragListener = View.OnDragListener { v, event -> return@OnDragListener onDragEvent(v, event) }

    // Context clicks and long clicks return false and are left unhandled, so only a plain click
    // reaches the presenter, identified by its adapter position.
    private val hostListener = object : HostsListListener {
        override fun onItemContextClick(position: Int, point: Point?, holder: ItemViewHolder): Boolean {
            return false
        }

        override fun onItemLongClick(position: Int, holder: ItemViewHolder): Boolean {
            return false
        }

        override fun onItemClick(position: Int, holder: ItemViewHolder) {
            presenter.onItemClick(position)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        _binding = PortForwardingHostSelectorBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root and the list get the same panel layout, driven by the arguments and the
        // isInPanel flag.
        PanelUtils.setupPanelLayout(binding.root, arguments, screenViewModel.isInPanel)
        PanelUtils.setupPanelLayout(binding.containersList, arguments, screenViewModel.isInPanel)
    }

    companion object {

        private fun onDragEvent(v: View, event: DragEvent): Boolean {
            return false
        }
    }
}
