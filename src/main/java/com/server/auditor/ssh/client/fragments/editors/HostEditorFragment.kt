/*
 * Hosts the ssh config section of the host editor on the config_editor layout. onCreateView only
 * inflates that layout. onViewCreated reads the group argument, looks the group up, builds the
 * section over the bound views and the child fragment manager, initializes it and then hands it
 * the group's id.
 */
package com.server.auditor.ssh.client.fragments.editors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.editor.host.BaseConfigHostFragment
import app.editor.host.SshConfigHostFragment
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragment
import databinding.ConfigEditorBinding
import tg.DependencyProvider

/** The host editor: its ssh config section, in the group given by the argument "group_id" (none: top level). */
class HostEditorFragment : BaseEditorFragment() {

    /**
     * This is lateinit and set only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configSection: BaseConfigHostFragment
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ConfigEditorBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument and missing arguments both give -1, which is passed to the lookup as
        // is.
        val groupId = arguments?.getLong(GROUP_ID, -1L) ?: -1L
        val group = DependencyProvider.getInstance().getGroupDBAdapter().getItemByLocalId(groupId)
        // Built here at the latest: the section registers for an activity result.
        configSection = SshConfigHostFragment(requireContext(), this, childFragmentManager, group, ConfigEditorBinding.bind(view))
        configSection.initialize()
        // A group that was not found gives null here, so no group is selected.
        configSection.setSelectedGroupId(group?.idInDatabase)
    }

    companion object {
        const val GROUP_ID = "group_id"
    }
}
