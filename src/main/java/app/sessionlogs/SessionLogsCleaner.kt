/*
 * Deletes the on-disk log files of the last connections returned for an id, then deletes the
 * session log records whose ids match those connections' ids. The last connection rows themselves
 * are not changed here.
 */
package app.sessionlogs

import android.content.Context
import app.storage.LastConnectionsDaoRepository
import app.storage.SessionLogRepository

class SessionLogsCleaner(
    private val lastConnectionsDaoRepository: LastConnectionsDaoRepository,
    private val sessionLogsDaoRepository: SessionLogRepository,
    private val sessionLogsStorageRepository: SessionLogManager
) {

    /**
     * The files are deleted before the records, and records go in a single call with all looked-up
     * ids.
     */
    suspend fun cleanUpSessionLogs(context: Context, lastConnectionId: Long?) {
        val filenames =
            lastConnectionsDaoRepository.getLastConnectionsById(lastConnectionId)
        filenames.forEach { lastConnectionDbModel ->
            lastConnectionDbModel.sessionLogFilename?.let { filename ->
                sessionLogsStorageRepository.deleteLogFile(context, filename)
            }
        }
        // Every looked-up connection's record is deleted after the files, including those whose
        // connection had no log file.
        sessionLogsDaoRepository.deleteByIds(filenames.map { it.id })
    }
}
