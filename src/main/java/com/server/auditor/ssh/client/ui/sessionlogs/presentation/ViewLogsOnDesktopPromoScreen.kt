/*
 * Builds the desktop-logs promotion once in onCreate and draws it with Compose: a back button that
 * finishes the activity, a title, a description chosen by login state and a button that opens the
 * desktop link.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import app.sessionlogs.presentation.ViewLogsOnDesktopPromoUiState
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import theme.AppTheme

/** Tells that session logs are viewed in the desktop app, with the link to it; back closes it. */
class ViewLogsOnDesktopPromoScreen : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Login state and link are read once, so signing in while this screen is open doesn't
        // change the description until the activity is created again.
        val uiState = ViewLogsOnDesktopPromoUiState(TermiusStorage.getInstance().isLoggedIn(), getString(R.string.view_logs_on_desktop_url))
        setContent {
            // The URI handler is read during composition so that the open-link button can use it
            // later, in its click callback.
            val uriHandler = LocalUriHandler.current
            Scaffold(topBar = { TextButton({ finish() }) { ScreenText(stringResource(R.string.back_label)) } }) {
                ScreenText(stringResource(R.string.view_logs_on_desktop_title), AppTheme.INSTANCE.getTypography(currentComposer, 0).titleLarge)
                val description = if (uiState.isAuthorized) R.string.view_logs_on_desktop_description else R.string.view_logs_on_desktop_sign_in_description
                ScreenText(stringResource(description))
                TextButton({ uriHandler.openUri(uiState.logLinkUrl) }) { ScreenText(stringResource(R.string.open_link)) }
            }
        }
    }
}
