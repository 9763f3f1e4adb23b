/*
 * Opens the session-logs screen, telling it whether every checked vault is personal.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.presentation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.os.Bundle
import app.sessionlogs.presentation.SessionLogsScreen
import app.storage.VaultRepository
import kotlinx.coroutines.runBlocking

/** The launcher: its content is the session-logs tab. */
class SessionLogsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runBlocking loads the vaults on the main thread before any content is set; with no
        // checked vault, all returns true.
        val isPersonalVault = runBlocking { VaultRepository.getInstance().getVaults() }
            .filter { it.isChecked }
            .all { VaultRepository.isPersonalVault(it.originalKey) }
        setContent { SessionLogsScreen(isPersonalVault = isPersonalVault, onBackClick = ::finish) }
    }
}
