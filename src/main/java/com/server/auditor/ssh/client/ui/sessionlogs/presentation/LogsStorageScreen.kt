/*
 * Hosts the logs-storage screen in Compose. The content reads its state from a
 * LogsStorageViewModel and reports every tap back to that model. It also collects the model's
 * one-off screen actions, which the activity turns into finishing, opening a link or showing a
 * failure toast. The per-vault rows, the retention message, the oversized-logs promotion and the
 * confirm dialog are all drawn from the same uiState.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.invokeContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sessionlogs.presentation.ConfirmDisablingLogsDialogKt
import app.sessionlogs.presentation.LogsStorageOversizedUnsyncedLogsPromoKt
import app.sessionlogs.presentation.LogsStorageScreenLambdas
import app.sessionlogs.presentation.LogsStorageScreenTopAppBarKt
import app.sessionlogs.presentation.VaultLogsSettingItemKt
import app.sessionlogs.promotion.LogsPromotion
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.ui.sessionlogs.domain.LogsStorageViewModel
import logsmodels.LogsScreenAction
import theme.AppTheme

/** The logs-storage screen: which vaults keep session logs, and how much is stored on this device. */
class LogsStorageScreen : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Actions collected in the content come back here through handle, where the activity-only
        // work is done.
        setContent { LogsStorageContent(onAction = ::handle) }
    }

    private fun handle(action: LogsScreenAction) {
        // Both link actions go through open; the two failure actions only show a long toast naming
        // the vault.
        when (action) {
            LogsScreenAction.Back -> finish()
            LogsScreenAction.CreateAccount -> open(getString(R.string.create_account_url))
            is LogsScreenAction.ContactUs -> open(action.url)
            is LogsScreenAction.EnableLogs -> tell(getString(R.string.failed_to_enable_logs_for_vault, action.vaultName))
            is LogsScreenAction.DisableLogs -> tell(getString(R.string.failed_to_disable_logs_for_vault, action.vaultName))
        }
    }

    /**
     * Opens the link with ACTION_VIEW; if no installed app handles it, startActivity throws
     * ActivityNotFoundException.
     */
    private fun open(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    private fun tell(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

@Composable
private fun LogsStorageContent(onAction: (LogsScreenAction) -> Unit, model: LogsStorageViewModel = viewModel()) {
    // Keyed on Unit, so it runs once per entry into composition; a recreated activity runs it
    // again while the view model is kept.
    LaunchedEffect(Unit) { model.onScreenOpened() }
    LaunchedEffect(model) { model.screenActionFlow.collect { onAction(it) } }
    // Stops collecting while the lifecycle is below STARTED and resumes with the latest state.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val composer = currentComposer

    // Back in the top bar is only reported to the model; the activity finishes only when a Back
    // action reaches handle.
    Scaffold(topBar = { LogsStorageScreenTopAppBarKt.LogsStorageScreenTopAppBar({ model.onBackPressed() }, null, composer, 0, 2) }) {
        LazyColumn {
            item { LogsStorageScreenLambdas.INSTANCE.spacerLambda1.show(this, composer) }
            item { LogsStorageScreenLambdas.INSTANCE.descriptionLambda.show(this, composer) }
            // One row per vault: the row's toggle callback casts its argument to Boolean and
            // passes it, with the row id, to onVaultLogsSettingChange.
            itemsIndexed(uiState.vaultLogsSettingsState) { _, item ->
                VaultLogsSettingItemKt.VaultLogsSettingItem(
                    !item.isChecked, item.isChecked, item.name, item.isSyncAvailable, item.isLogsEnabled,
                    { enabled: Any? -> model.onVaultLogsSettingChange(item.id, enabled as Boolean) }, null, composer, 0, 64,
                )
            }
            // The contact button only reports to the model; a link opens only when a ContactUs
            // action reaches handle.
            if (uiState.canShowNeedCustomRetentionPoliciesMessage) {
                item {
                    ScreenText(stringResource(R.string.need_custom_retention_policies))
                    TextButton({ model.onContactUsClick() }) { ScreenText(stringResource(R.string.contact_us_about_retention_policies)) }
                }
            }
            item { LogsStorageScreenLambdas.INSTANCE.spacerLambda2.show(this, composer) }
            // Copied to a local so the is-check smart-casts to Oversized inside the item lambda;
            // uiState.promotion itself can't be smart-cast.
            val promotion = uiState.promotion
            if (promotion is LogsPromotion.Oversized) {
                item { LogsStorageOversizedUnsyncedLogsPromoKt.LogsStorageOversizedUnsyncedLogsPromo(promotion.sizeMb, { model.onCreateAccountClick() }, null, composer, 0, 4) }
            }
        }
    }
    // Composed on every pass; whether it shows depends on confirmDisablingLogsDialogState, and
    // confirming passes the id, cast to Long, to the model.
    ConfirmDisablingLogsDialogKt.ConfirmDisablingLogsDialog(
        uiState.confirmDisablingLogsDialogState, { id: Any? -> model.onConfirmDisablingLogs(id as Long) }, { model.onCancelDisablingLogs() }, composer, 0,
    )
}

/**
 * Runs a lambda holder through invokeContent with the given scope and composer.
 */
@Suppress("UNCHECKED_CAST")
private fun Any.show(scope: Any, composer: Any) = invokeContent(this, scope, composer, 0)

/** A line of text in the app's body style. */
@Composable
internal fun ScreenText(text: String, style: TextStyle = AppTheme.INSTANCE.getTypography(currentComposer, 0).body) = Text(text, style = style)
