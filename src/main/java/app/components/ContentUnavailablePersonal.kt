/*
 * Renders a vertical stack of a title, a description and a text button for a team vault that can't
 * be shown. The button only forwards clicks to onBackToPersonalVaultClick, so the caller does the
 * navigation back.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R

/** Shown instead of a team vault's content when the account has no access to it. */
@Composable
fun ContentUnavailablePersonal(onBackToPersonalVaultClick: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        Text(stringResource(R.string.team_vault_content_unavailable_title))
        Text(stringResource(R.string.team_vault_content_unavailable_description))
        TextButton(onClick = onBackToPersonalVaultClick) {
            Text(stringResource(R.string.back_to_personal_vault))
        }
    }
}
