/*
 * Every DebugPanelView call is wrapped in a command keyed by the method's own name, so each member
 * keeps its own slot. The switch setters, showErrorResId and showDebugHint go through state. The
 * keyboard, finish, clear, no-connection, dialog and snackbar actions go through once. As a
 * result, a recreated view gets its switches and its last error back, but no dialog or snackbar it
 * had already been shown.
 */
package com.server.auditor.ssh.client.debug

import com.server.auditor.ssh.client.contracts.CommandViewState

/**
 * Moxy view state for DebugPanelView. What the view shows (toggles, texts) is kept, the newest
 * per member, and replayed to a view attached later; one-shot actions are delivered once.
 */
class DebugPanelViewState : CommandViewState<DebugPanelView>(), DebugPanelView {

    /**
     * Repeated calls overwrite one slot, so only the latest checked value is replayed, for example
     * false after true and then false.
     */
    override fun setAutoSyncChecked(checked: Boolean) = state("setAutoSyncChecked") { it.setAutoSyncChecked(checked) }
    override fun hideKeyboard() = once("hideKeyboard") { it.hideKeyboard() }
    override fun setRateUsHostsItemChecked(checked: Boolean) = state("setRateUsHostsItemChecked") { it.setRateUsHostsItemChecked(checked) }
    override fun finishScreen() = once("finishScreen") { it.finishScreen() }
    override fun setDataSharedChecked(checked: Boolean) = state("setDataSharedChecked") { it.setDataSharedChecked(checked) }
    override fun clearFields() = once("clearFields") { it.clearFields() }
    /**
     * This is kept as state, so after a reattach the last error shows again until a newer
     * showErrorResId replaces it.
     */
    override fun showErrorResId(resId: Int) = state("showErrorResId") { it.showErrorResId(resId) }
    override fun showDebugHint() = state("showDebugHint") { it.showDebugHint() }
    override fun showNoConnection() = once("showNoConnection") { it.showNoConnection() }
    override fun setWelcomeShownChecked(checked: Boolean) = state("setWelcomeShownChecked") { it.setWelcomeShownChecked(checked) }
    override fun dismissDialog() = once("dismissDialog") { it.dismissDialog() }
    /**
     * Both showDialog and dismissDialog are once, so a view that attaches after either call sees
     * neither of them.
     */
    override fun showDialog() = once("showDialog") { it.showDialog() }
    override fun setSyncModeChecked(checked: Boolean) = state("setSyncModeChecked") { it.setSyncModeChecked(checked) }
    override fun setProxyChecked(checked: Boolean) = state("setProxyChecked") { it.setProxyChecked(checked) }
    override fun setSecureChecked(checked: Boolean) = state("setSecureChecked") { it.setSecureChecked(checked) }
    override fun setDebugFlagChecked(checked: Boolean) = state("setDebugFlagChecked") { it.setDebugFlagChecked(checked) }
    /**
     * Only the first attached view gets each message; a snackbar is never repeated on a later
     * attach.
     */
    override fun showInfoSnackbar(message: String) = once("showInfoSnackbar") { it.showInfoSnackbar(message) }
}
