/*
 * Runs a developer debug screen. The activity hosts one fragment, which wires each button to a
 * presenter method and each switch to a presenter setter. The presenter answers through view calls
 * that tick switches, show text or a dialog, or hide the keyboard. A sync-status flow drives the
 * progress view for as long as the fragment's view lives. Every id used must exist in the layout,
 * or the lookups fail when the view is created.
 */
package com.server.auditor.ssh.client.debug

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.FragmentScreenActivity
import kotlinx.coroutines.launch
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

/** Hosts the debug panel. */
class DebugPanelActivity : FragmentScreenActivity(::DebugPanelFragment)

/** The developer debug panel: a switch per setting and a button per action of DebugPanelPresenter. */
class DebugPanelFragment : MvpAppCompatFragment(R.layout.debug_panel), DebugPanelView {

    /**
     * moxyPresenter keeps the presenter in Moxy's store, so it survives configuration changes.
     */
    private val presenter by moxyPresenter { DebugPanelPresenter() }

    /**
     * The one dialog that dismissDialog can close; null when none is open.
     */
    private var dialog: AlertDialog? = null

    /**
     * Maps a view id to the presenter method its click runs; a new entry needs a matching id in
     * debug_panel.
     */
    private val actions = mapOf<Int, DebugPanelPresenter.() -> Unit>(
        R.id.debug_full_resync to { runFullSync() },
        R.id.debug_reload to { reloadAllData() },
        R.id.debug_reload_silently to { reloadDataSilently() },
        R.id.debug_team_members to { requestTeamMembers() },
        R.id.debug_clear_last_sync to { clearLastSyncTime() },
        R.id.debug_sync_mode_0 to { setSyncModeZero() },
        R.id.debug_sync_mode_1 to { setSyncModeOne() },
        R.id.debug_sync_mode_2 to { setSyncModeTwo() },
        R.id.debug_clear_data_shared to { clearDataSharedFlag() },
        R.id.debug_crypto_time to { measureCryptoTime() },
        R.id.debug_crypto_time_once to { measureCryptoTimeAsync() },
        R.id.debug_send_vault_ids to { sendSharedHostsIds() },
        R.id.debug_refresh_adapters to { refreshAdapters() },
        R.id.debug_adapters_info to { showAdaptersDebugInfo() },
        R.id.debug_no_connection to { showNoConnection() },
        R.id.debug_show_dialog to { showDialog() },
        R.id.debug_dismiss_dialog to { dismissDialog() },
        R.id.debug_hide_keyboard to { hideKeyboard() },
        R.id.debug_clear_fields to { clearFields() },
        R.id.debug_show_snackbar to { showInfoSnackbar() },
        R.id.debug_run_task to { runDebugTask() },
        R.id.debug_restart to { restartApp() },
        R.id.debug_close to { finishScreen() }
    )

    /**
     * Each switch passes its new checked state to a presenter setter.
     */
    private val toggles = mapOf<Int, DebugPanelPresenter.(Boolean) -> Unit>(
        R.id.debug_rate_us_switch to { setRateUsHostsItemShown(it) },
        R.id.debug_sync_mode_switch to { updateSyncMode(it) },
        R.id.debug_data_shared_switch to { setDataSharedFlag(it) },
        R.id.debug_proxy_switch to { updateProxyStatus(it) },
        R.id.debug_auto_sync_switch to { setAutoSyncEnabled(it) },
        R.id.debug_welcome_shown_switch to { setWelcomeShown(it) },
        R.id.debug_secure_switch to { setSecureEnabled(it) },
        R.id.debug_flag_switch to { setDebugFlagAsync(it) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        actions.forEach { (id, action) -> view.findViewById<View>(id)!!.setOnClickListener { presenter.action() } }
        // These are click listeners, not checked-change ones, so when check() sets a switch for
        // the presenter, the presenter is not called back. isChecked already holds the toggled
        // value when the click arrives.
        toggles.forEach { (id, toggle) ->
            view.findViewById<CompoundButton>(id)!!.setOnClickListener { presenter.toggle((it as CompoundButton).isChecked) }
        }
        // Opens the auth steps screen directly, without going through the presenter.
        view.findViewById<View>(R.id.debug_auth_steps)!!.setOnClickListener {
            startActivity(Intent(requireContext(), AuthStepsActivity::class.java))
        }
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.syncingStatusFlow.collect { view.findViewById<View>(R.id.debug_progress)!!.visibility = visibleIf(it) }
        }
    }

    /**
     * Hidden views use GONE, so they take no layout space.
     */
    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    /**
     * Sets the switch without firing its click listener.
     */
    private fun check(id: Int, checked: Boolean) {
        requireView().findViewById<CompoundButton>(id)!!.isChecked = checked
    }

    private fun text(id: Int) = requireView().findViewById<TextView>(id)!!

    override fun setRateUsHostsItemChecked(checked: Boolean) = check(R.id.debug_rate_us_switch, checked)
    override fun setSyncModeChecked(checked: Boolean) = check(R.id.debug_sync_mode_switch, checked)
    override fun setDataSharedChecked(checked: Boolean) = check(R.id.debug_data_shared_switch, checked)
    override fun setProxyChecked(checked: Boolean) = check(R.id.debug_proxy_switch, checked)
    override fun setAutoSyncChecked(checked: Boolean) = check(R.id.debug_auto_sync_switch, checked)
    override fun setWelcomeShownChecked(checked: Boolean) = check(R.id.debug_welcome_shown_switch, checked)
    override fun setSecureChecked(checked: Boolean) = check(R.id.debug_secure_switch, checked)
    override fun setDebugFlagChecked(checked: Boolean) = check(R.id.debug_flag_switch, checked)

    override fun showDebugHint() {
        text(R.id.debug_hint).apply { setText(R.string.debug_hint) }.visibility = View.VISIBLE
    }

    override fun showErrorResId(resId: Int) {
        // Resource id 0 means no error: the text is cleared and the view hidden. Any other id
        // shows its string.
        text(R.id.debug_error).apply { text = if (resId != 0) getString(resId) else "" }.visibility = visibleIf(resId != 0)
    }

    override fun showInfoSnackbar(message: String) {
        // An empty message shows the debug_done string instead.
        text(R.id.debug_message).apply { text = message.ifEmpty { getString(R.string.debug_done) } }.visibility = View.VISIBLE
    }

    /**
     * Reuses the message view with the no-connection text.
     */
    override fun showNoConnection() = showInfoSnackbar(getString(R.string.debug_no_connection_message))

    override fun clearFields() {
        // Clears and hides both the message and the error views; the hint is left as it is.
        listOf(R.id.debug_message, R.id.debug_error).forEach { text(it).apply { text = "" }.visibility = View.GONE }
    }

    override fun showDialog() {
        // show() builds and displays the dialog in one call, and the field keeps it for
        // dismissDialog.
        dialog = AlertDialog.Builder(requireContext()).setMessage(R.string.debug_dialog_message).show()
    }

    override fun dismissDialog() {
        dialog?.dismiss()
        // Cleared, so a second dismiss does nothing.
        dialog = null
    }

    override fun hideKeyboard() {
        // Flag 0 asks for no special hide behaviour; the !! fails if the service is unavailable.
        requireContext().getSystemService(InputMethodManager::class.java)!!.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Finishes the hosting activity, which closes the panel.
     */
    override fun finishScreen() = requireActivity().finish()
}
