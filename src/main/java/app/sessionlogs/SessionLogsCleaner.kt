package app.sessionlogs

import android.content.Context
import app.storage.LastConnectionsDaoRepository
import app.storage.SessionLogRepository

class SessionLogsCleaner(
    private val lastConnectionsDaoRepository: LastConnectionsDaoRepository,
    private val sessionLogsDaoRepository: SessionLogRepository,
    private val sessionLogsStorageRepository: SessionLogsStorageRepository
) {

    suspend fun cleanUpSessionLogs(context: Context, lastConnectionId: Long?) {
        val filenames =
            lastConnectionsDaoRepository.getLastConnectionsById(lastConnectionId)
        // Connections without a filename have no file to delete.
        filenames.forEach { lastConnectionDbModel ->
            lastConnectionDbModel.sessionLogFilename?.let { filename ->
                sessionLogsStorageRepository.deleteLogFile(context, filename)
            }
        }
        // Every looked-up connection id is inserted after the deletions, including ids whose
        // connection had no log file.
        sessionLogsDaoRepository.insertAll(filenames.map { it.id })
    }
}
