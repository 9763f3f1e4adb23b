/*
 * Decides whether session logging is on for a vault by looking up that vault's stored logs
 * settings by its remote id.
 */
package app.sessionlogs

import app.session.logs.SessionLogsSettings
import app.sync.db.VaultDbModel
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsRepository

internal class LogsEnabledChecker(
    private val vaultLogsSettingsDaoRepository: VaultLogsSettingsRepository,
) {
    companion object;

    suspend fun isLoggingEnabled(vaultModel: VaultDbModel?): Boolean {
        vaultModel ?: return true
        val settings = vaultLogsSettingsDaoRepository.getSettings(vaultModel.remoteId)
        return isEnabled(settings)
    }

    /**
     * Absent settings, or no vault at all, count as enabled.
     */
    fun isEnabled(settings: SessionLogsSettings?) = settings?.enabled ?: true
}
