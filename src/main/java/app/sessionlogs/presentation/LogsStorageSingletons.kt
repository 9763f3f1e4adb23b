/*
 * Holds prebuilt composable lambdas for the logs-storage dialog and promo texts. label builds one
 * that draws a string resource in the theme's bodyPrimary style.
 */
package app.sessionlogs.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import theme.AppTheme

private fun label(id: Int): Function2<Composer, Int, Unit> = { composer, _ ->
    Text(stringResource(id, composer, 0), style = AppTheme.INSTANCE.getTypography(composer, 0).bodyPrimary)
}

/** The confirm-disabling dialog's title and button labels. */
object ConfirmDisablingLogsDialogLambdas {
    val title = label(R.string.disable_logs_question)
    val confirmLabel = label(R.string.disable)
    val dismissLabel = label(R.string.cancel)
}

/** The oversized promo's create-account button label. */
object LogsStorageOversizedUnsyncedLogsPromoSingletons {
    /**
     * Adapts label's two-argument lambda to the three-argument button content slot; the first
     * argument, the button scope, is dropped and changed is passed on.
     */
    val buttonLambda: Function3<Any?, Composer, Int, Unit> = { _, composer, changed -> label(R.string.create_account).invoke(composer, changed) }
}
