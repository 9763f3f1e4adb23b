package com.server.auditor.ssh.client.debug

import com.server.auditor.ssh.client.contracts.CommandViewState

/**
 * Moxy view state for SnackbarMessageView. What the view shows (toggles, texts) is kept, the newest
 * per member, and replayed to a view attached later; one-shot actions are delivered once.
 */
class SnackbarMessageViewState : CommandViewState<SnackbarMessageView>(), SnackbarMessageView {

    override fun setNextButtonEnabled(enabled: Boolean) = state("setNextButtonEnabled") { it.setNextButtonEnabled(enabled) }
    override fun hideKeyboard() = once("hideKeyboard") { it.hideKeyboard() }
    override fun setPasswordVisible(visible: Boolean) = state("setPasswordVisible") { it.setPasswordVisible(visible) }
    override fun finishScreen() = once("finishScreen") { it.finishScreen() }
    override fun setProgressVisible(visible: Boolean) = state("setProgressVisible") { it.setProgressVisible(visible) }
    override fun clearFields() = once("clearFields") { it.clearFields() }
    override fun showErrorResId(resId: Int) = state("showErrorResId") { it.showErrorResId(resId) }
    override fun showPasswordHint() = state("showPasswordHint") { it.showPasswordHint() }
    override fun showNoConnection() = once("showNoConnection") { it.showNoConnection() }
    override fun setSwitchChecked(checked: Boolean) = state("setSwitchChecked") { it.setSwitchChecked(checked) }
    override fun dismissDialog() = once("dismissDialog") { it.dismissDialog() }
    override fun showDialog() = once("showDialog") { it.showDialog() }
    override fun setLoginEnabled(enabled: Boolean) = state("setLoginEnabled") { it.setLoginEnabled(enabled) }
    override fun setCheckboxChecked(checked: Boolean) = state("setCheckboxChecked") { it.setCheckboxChecked(checked) }
    override fun setSaveEnabled(enabled: Boolean) = state("setSaveEnabled") { it.setSaveEnabled(enabled) }
    override fun setRefreshing(refreshing: Boolean) = state("setRefreshing") { it.setRefreshing(refreshing) }
    override fun showInfoSnackbar(message: String) = once("showInfoSnackbar") { it.showInfoSnackbar(message) }
}
