/*
 * Deletes the stored session log files of the given recent connections and then their database
 * records. The records are read first because their filenames are lost once the rows are deleted.
 */
package app.sessionlogs

import android.content.Context
import app.sync.db.LastConnectionDbModel
import app.storage.LastConnectionsDaoRepository

class SessionLogsRemover(
    private val lastConnectionsDaoRepository: LastConnectionsDaoRepository,
    private val sessionLogsStorageRepository: SessionLogManager
) {

    suspend fun removeStaleSessionLogs(context: Context, connections: List<LastConnectionDbModel>) {
        val lastConnections = lastConnectionsDaoRepository.getByIds(connections)
        for (lastConnection in lastConnections) {
            // Connections with no log filename are skipped, but their rows are still deleted
            // below.
            val sessionLogFile = lastConnection.sessionLogFilename ?: continue
            sessionLogsStorageRepository.deleteLogFile(context, sessionLogFile)
        }
        lastConnectionsDaoRepository.deleteByIds(connections)
    }
}
