/*
 * Finds past connections whose session log files still need uploading, and clears out files and
 * records that can no longer be synced. All last connections (minus those tied to an active
 * terminal connection) and all session log records are loaded in parallel on the IO dispatcher.
 * Each connection's log file is then checked concurrently. Pending files are reported when their
 * record is unsynced or a new record could be created for them. Uploaded files or files in the
 * NONE state are deleted, and unsynced records whose file is gone are removed.
 */
package app.sessionlogs

import android.content.Context
import android.database.sqlite.SQLiteException
import app.analytics.Category
import logging.Breadcrumbs
import logging.Logger
import app.session.logs.UploadState
import app.storage.LastConnectionsDaoRepository
import app.storage.SessionLogRepository
import app.sync.db.LastConnectionDbModel
import app.sync.db.SessionLogDbModel
import utils.DateUtils
import com.valmenex.termius.libtermius.wrappers.SessionManager
import io.sentry.SentryLevel
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class NotSyncedSessionLogCollector(
    private val lastConnectionsDaoRepository: LastConnectionsDaoRepository,
    private val sessionLogsDaoRepository: SessionLogRepository,
    private val sessionLogsStorageRepository: SessionLogManager,
    private val createRawSessionLogRecordUseCase: SaveSessionLogUseCase,
    private val calculateSessionLogFileChecksumUseCase: SessionLogChecksum,
    private val sessionManager: SessionManager
) {

    /**
     * The result keeps the order of the loaded connections, because awaitAll returns results in
     * the order of the async list. Connections without a filename yield null and are dropped by
     * filterNotNull.
     */
    suspend fun collectNotSyncedSessionLogs(context: Context): List<LastConnectionDbModel> {
        return withContext(Dispatchers.IO) {
            // Both loads start at once. The session log list is awaited only in the branches that
            // need it, and every later await returns the same already-loaded list.
            val lastConnections = async { lastConnectionsDaoRepository.loadAll().averageExcludeActive() }
            val sessionLogs = async { sessionLogsDaoRepository.loadAll() }

            return@withContext lastConnections.await()
                .map { lastConnection ->
                    async {
                        lastConnection.sessionLogFilename?.let { sessionLogFilename ->
                            val sessionLogFile = sessionLogsStorageRepository.getLogFile(context, sessionLogFilename)
                            when {
                                sessionLogFile != null -> {
                                    when (lastConnection.sessionLogFileStatus) {
                                        UploadState.WRITING,
                                        UploadState.READY_TO_UPLOAD -> {
                                            // Pending upload: report it unless a synced record already exists
                                            val sessionLog = sessionLogs.await().find { it.lastConnectionId == lastConnection.id }
                                            if (sessionLog != null) {
                                                // A remoteId of -1 marks a record not yet on the
                                                // server, so the connection is still reported. Any
                                                // other remoteId means it was synced, and the
                                                // connection is left out.
                                                if (sessionLog.remoteId == -1L) {
                                                    lastConnection
                                                } else {
                                                    null
                                                }
                                            } else {
                                                // A pending file with no record gets a new record,
                                                // and the connection is reported only if that
                                                // creation succeeded.
                                                val result = createOrphanedSessionLogRecord(sessionLogFile, lastConnection)
                                                if (result) {
                                                    lastConnection
                                                } else {
                                                    null
                                                }
                                            }
                                        }
                                        UploadState.UPLOADED,
                                        UploadState.NONE -> {
                                            // Files already uploaded or in the NONE state are
                                            // removed from storage, and the connection is never
                                            // reported, whatever record exists for it.
                                            sessionLogsStorageRepository.deleteLogFile(context, sessionLogFilename)
                                            null
                                        }
                                    }
                                }
                                else -> {
                                    // Log file is missing: drop the record that can no longer be synced
                                    sessionLogs.await().find { it.lastConnectionId == lastConnection.id }?.let { sessionLog ->
                                        deleteStuckSessionLogRecord(sessionLog)
                                    }
                                    null
                                }
                            }
                        }
                    }
                }.awaitAll()
                .filterNotNull()
        }
    }

    /**
     * Keeps a connection only if no active terminal connection carries its id as lastConnectionId.
     * For example, active ids [5] and loaded ids [4, 5, 6] give [4, 6]. With no active
     * connections, every row is kept.
     */
    private fun List<LastConnectionDbModel>.averageExcludeActive(): List<LastConnectionDbModel> {
        val activeConnections = sessionManager.activeTerminalConnection.toMutableList()
        return filter {  connectionDbModel ->
            activeConnections.all { activeConnection ->
                activeConnection.lastConnectionId != connectionDbModel.id
            }
        }
    }

    /**
     * Builds a record for a pending file that has none, using the file's current length and the
     * present time converted to the server date format. Returns false when no checksum can be
     * computed or when the insert throws SQLiteException. Any other exception propagates to the
     * caller.
     */
    private suspend fun createOrphanedSessionLogRecord(
        sessionLogFile: File,
        lastConnection: LastConnectionDbModel
    ): Boolean {
        val fileSize = sessionLogFile.length()
        val creationDatetime = DateUtils.convertDateToServer(Date())

        // A null checksum stops here, before any breadcrumb is added or row inserted.
        val sessionLogFileChecksum =
            calculateSessionLogFileChecksumUseCase.calculateChecksum(sessionLogFile) ?: return false

        Logger.addBreadcrumb(
            Breadcrumbs.create(
                message = "Create session log for orphaned log file",
                screenName = "Collect Not Synced Session Log",
                category = Category.SYNC
            ).apply {
                level = SentryLevel.INFO
                setData("last_connection_remote_id", lastConnection.idOnServer)
            }
        )
        try {
            createRawSessionLogRecordUseCase.insertSessionLog(
                lastConnection,
                fileSize,
                creationDatetime,
                sessionLogFileChecksum
            )
        } catch (error: SQLiteException) {
            // The exception's string form is embedded in the logged message.
            val errorText = String.format("Cannot create Session Log because of: `%s`", error)
            Logger.error(errorText)
            return false
        }

        return true
    }

    /**
     * Called only when the connection's log file is missing. Because of the remoteId guard, a
     * synced record survives even though its file is gone.
     */
    private suspend fun deleteStuckSessionLogRecord(sessionLog: SessionLogDbModel) {
        // Only records that were never synced are removed
        if (sessionLog.remoteId != -1L) return

        Logger.addBreadcrumb(
            Breadcrumbs.create(
                message = "Delete stuck session log",
                screenName = "Collect Not Synced Session Log",
                category = Category.SYNC
            ).apply {
                level = SentryLevel.INFO
                setData("session_log_remote_id", sessionLog.remoteId)
                setData("last_connection_remote_id", sessionLog.lastConnectionId)
            }
        )

        sessionLogsDaoRepository.deleteById(sessionLog.lastConnectionId)
    }

    companion object
}
