/*
 * Turns a last-connection id into a one-off WorkManager job. It loads the joined connection and
 * session-log row, copies the fields the worker needs into input data, and enqueues the job under
 * a name unique to that connection.
 */
package sessionlogworkers

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.storage.SessionLogsAndLastConnectionsDaoRepository
import com.server.auditor.ssh.client.ui.sessionlogs.worker.SessionLogFileUploadingWorker

/**
 * Enqueues SessionLogFileUploadingWorker for one last connection, with the input it reads from
 * that connection's row and its session-log row. While an upload of the connection's log is pending
 * or running, scheduling it again (a later sync) adds none.
 */
class SessionLogFileUploadingWorkerRepository(
    private val context: Context,
    private val sessionLogsAndLastConnections: SessionLogsAndLastConnectionsDaoRepository = SessionLogsAndLastConnectionsDaoRepository.create()
) {

    suspend fun scheduleUpload(lastConnectionLocalId: Long) {
        // Only an id with exactly one matching pair goes on; no row, or more than one, returns
        // without scheduling.
        val pair = sessionLogsAndLastConnections.getSessionLogsAndLastConnections(listOf(lastConnectionLocalId)).singleOrNull() ?: return
        val lastConnection = pair.lastConnection
        val sessionLog = pair.sessionLog
        // These key strings must match the ones SessionLogFileUploadingWorker reads.
        val input = Data.Builder()
            .putLong("last_connection_local_id", lastConnection.id)
            .putLong("last_connection_remote_id", lastConnection.idOnServer)
            .putString("session_log_filename", lastConnection.sessionLogFilename)
            .putString("session_log_file_checksum", sessionLog.checksum)
            .putString("session_log_disconnected_at", sessionLog.disconnectedAt)
            .build()
        val request = OneTimeWorkRequest.Builder(SessionLogFileUploadingWorker::class.java).setInputData(input).build()
        // The unique name embeds the local id, for example session_log_upload_42. Uploads for
        // different connections run independently, while a repeat for id 42 is dropped by KEEP.
        WorkManager.getInstance(context).enqueueUniqueWork("session_log_upload_$lastConnectionLocalId", ExistingWorkPolicy.KEEP, request)
    }
}
