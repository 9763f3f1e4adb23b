/*
 * Deletes the on-disk log files of the last connections returned for an id, then clears the
 * filename on each of those rows. Rows with no filename are not sent for deletion but are still
 * written back.
 */
package app.sessionlogs

import android.content.Context
import app.storage.LastConnectionsDaoRepository

class SessionLogFilesCleaner(
    private val lastConnectionsDaoRepository: LastConnectionsDaoRepository,
    private val sessionLogsStorageRepository: SessionLogManager
) {

    /**
     * lastConnectionId goes to the lookup unchanged, so the repository decides what null matches.
     */
    suspend fun deleteSessionLogFiles(context: Context, lastConnectionId: Long?) {
        val filenames =
            lastConnectionsDaoRepository.getLastConnectionsById(lastConnectionId)
        filenames.forEach { lastConnectionDbModel ->
            lastConnectionDbModel.sessionLogFilename?.let { filename ->
                sessionLogsStorageRepository.deleteLogFile(context, filename)
            }
        }
        // Writes back every row from the lookup without its filename, as its file is gone.
        lastConnectionsDaoRepository.updateAll(filenames.map { it.copy(sessionLogFilename = null) })
    }
}
