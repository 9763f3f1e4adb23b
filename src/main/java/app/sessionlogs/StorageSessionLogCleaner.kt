/*
 * Deletes session logs for the given ids from both storage and the database. Each joined session
 * log and connection row supplies the log filename used to delete the file, and the records are
 * deleted afterwards.
 */
package app.sessionlogs

import android.content.Context
import app.storage.SessionLogRepository
import app.storage.SessionLogsAndLastConnectionsDaoRepository

class StorageSessionLogCleaner(
    private val sessionLogsAndLastConnectionsDaoRepository: SessionLogsAndLastConnectionsDaoRepository,
    private val sessionLogsStorageRepository: SessionLogManager,
    private val sessionLogsDaoRepository: SessionLogRepository
) {

    /**
     * Files are removed first, while the joined rows can still supply their filenames. Connections
     * with a null filename have no file to delete and are skipped.
     */
    suspend fun cleanSessionLogs(
        context: Context,
        ids: List<Long>
    ) {
        sessionLogsAndLastConnectionsDaoRepository.getSessionLogsAndLastConnections(ids)
            .forEach { sessionLogAndLastConnection ->
                sessionLogAndLastConnection.lastConnection.sessionLogFilename?.let { fileName ->
                    sessionLogsStorageRepository.deleteLogFile(context, fileName)
                }
            }

        sessionLogsDaoRepository.deleteByIds(ids)
    }

}
