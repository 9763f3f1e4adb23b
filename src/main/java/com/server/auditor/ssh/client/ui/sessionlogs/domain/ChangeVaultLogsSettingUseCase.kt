/*
 * Sends the change through the remote settings service. Personal vaults use one call and feed the
 * server's answer to the settings updater; other vaults are addressed by remote id, and the answer
 * goes to the session synchronizer. Device-side clean-up runs only after the server call returned
 * a reply.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import android.content.Context
import app.session.logs.SessionLogsSetting
import app.sessionlogs.SessionLogsCleaner
import app.sessionlogs.SessionLogsSynchronizer
import app.sessionlogs.VaultLogsSettingsUpdater
import app.sync.db.VaultDbModel
import com.server.auditor.ssh.client.app.TermiusStorage
import java.io.IOException
import logssettings.SessionLogsRemoteSettings
import logssettings.SessionLogsSettingsStorage
import vaults.VaultTypes

/**
 * Turns a vault's session logs on or off on the sync server and stores what the server answers;
 * turning them off also deletes the vault's logs on the device.
 */
class ChangeVaultLogsSettingUseCase(
    private val termiusStorage: TermiusStorage,
    private val sessionLogsSettingsStorage: SessionLogsSettingsStorage,
    private val sessionLogsRemoteSettings: SessionLogsRemoteSettings,
    vaultLogsSettingsDaoRepository: VaultLogsSettingsDaoRepository,
    private val sessionLogsCleaner: SessionLogsCleaner,
    private val sessionLogsSynchronizer: SessionLogsSynchronizer,
    private val vaultLogsSettingsUpdater: VaultLogsSettingsUpdater,
) {
    sealed class Result {
        /**
         * Success is a class, not an object, so each call returns a new instance; test the result
         * with is, not equality.
         */
        class Success : Result()

        /** The server didn't take the change (no account, refused or unreachable). */
        object Unknown : Result()
    }

    suspend fun execute(context: Context, vault: VaultDbModel, enabled: Boolean): Result {
        // Without a login, nothing is sent or deleted.
        if (!termiusStorage.isLoggedIn()) return Result.Unknown
        val setting = SessionLogsSetting(enabled)
        try {
            if (VaultTypes.isPersonal(vault)) {
                // The updater receives the setting from the server's reply, not the requested one;
                // a null reply ends with Unknown.
                val response = sessionLogsRemoteSettings.updatePersonalVault(setting) ?: return Result.Unknown
                vaultLogsSettingsUpdater.updateSettings(response.sessionLogsSetting)
            } else {
                val settings = sessionLogsRemoteSettings.updateVault(vault.remoteId, setting) ?: return Result.Unknown
                sessionLogsSynchronizer.syncSessions(settings)
            }
        } catch (e: IOException) {
            return Result.Unknown
        }
        // Enabling deletes nothing; disabling cleans up the logs of each of the vault's last
        // connection ids, one by one.
        if (!enabled) {
            sessionLogsSettingsStorage.getLastConnectionIds(vault).forEach { sessionLogsCleaner.cleanUpSessionLogs(context, it) }
        }
        return Result.Success()
    }
}
