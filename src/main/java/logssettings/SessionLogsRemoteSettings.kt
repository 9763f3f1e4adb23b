/*
 * Reads and changes vaults' session-logs settings through an authenticated sync client, wrapping
 * the setting in the same request type for personal and other vaults.
 */
package logssettings

import app.session.logs.SessionLogsSetting
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import sessionlogmodels.UpdatePersonalVaultRequest
import tg.DependencyProvider
import vault.UpdatePersonalVaultApiResponse
import vaultsettings.RawSessionLogRecord

/** The vaults' session-logs settings on the sync server; null without an account or when the server refuses. */
class SessionLogsRemoteSettings(
    private val factory: SyncRestApiClientFactory = DependencyProvider.getSyncRestApiClientFactory(),
) {
    suspend fun updatePersonalVault(setting: SessionLogsSetting): UpdatePersonalVaultApiResponse? =
        factory.createAuthenticatedRestApiClient()?.updatePersonalVault(UpdatePersonalVaultRequest(setting))?.body()

    /** Changes a shared or team vault's setting; answers every vault's setting. */
    suspend fun updateVault(vaultId: Long, setting: SessionLogsSetting): List<RawSessionLogRecord>? =
        factory.createAuthenticatedRestApiClient()?.updateVaultLogsSettings(vaultId, UpdatePersonalVaultRequest(setting))?.body()?.vaults

    suspend fun getAll(): List<RawSessionLogRecord>? =
        factory.createAuthenticatedRestApiClient()?.getVaultsLogsSettings()?.body()?.vaults
}
