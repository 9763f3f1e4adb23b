/*
 * Makes the local vault log settings match a remote list: local entries whose vault id is missing
 * from the remote list are deleted, and every remote record is upserted in one call.
 */
package app.sessionlogs

import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository
import vaultsettings.RawSessionLogRecord
import vaultsettings.SessionLogRecord

class SessionLogsSynchronizer(
    private val vaultLogsSettingsDaoRepository: VaultLogsSettingsDaoRepository,
) {

    suspend fun syncSessions(sessionsLogsSettings: List<RawSessionLogRecord>) {
        // Records without an id are stored under the placeholder id -1024
        reconcile(sessionsLogsSettings.map { SessionLogRecord(it.id ?: -1024L, it.settings) })
    }

    private suspend fun reconcile(sessionsLogsSettings: List<SessionLogRecord>) {
        // Example: local ids {1, 2, 3} and remote ids {2, 4} give toDelete [1, 3], while the
        // records for 2 and 4 are upserted.
        val localSessionIds = vaultLogsSettingsDaoRepository.getAll().map { it.vaultId }.toSet()
        // Records without an id all map to -1024, so several of them count as one id here.
        val remoteSessionIds = sessionsLogsSettings.map { it.id }.toSet()
        val toDelete = (localSessionIds - remoteSessionIds).toList()
        vaultLogsSettingsDaoRepository.deleteAndUpsert(toDelete, sessionsLogsSettings)
    }
}
