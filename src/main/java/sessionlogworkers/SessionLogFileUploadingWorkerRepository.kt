package sessionlogworkers

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.storage.LastConnectionsDaoRepository
import app.storage.SessionLogRepository
import com.server.auditor.ssh.client.ui.sessionlogs.worker.SessionLogFileUploadingWorker

/**
 * Enqueues SessionLogFileUploadingWorker for one last connection, with the input it reads from
 * that connection's row and its session-log row.
 */
class SessionLogFileUploadingWorkerRepository(
    private val context: Context,
    private val lastConnectionsDaoRepository: LastConnectionsDaoRepository = LastConnectionsDaoRepository.getInstance(),
    private val sessionLogRepository: SessionLogRepository = SessionLogRepository.getInstance()
) {

    suspend fun scheduleUpload(lastConnectionLocalId: Long) {
        val lastConnection = lastConnectionsDaoRepository.getById(lastConnectionLocalId) ?: return
        val sessionLog = sessionLogRepository.loadAll().find { it.lastConnectionId == lastConnectionLocalId } ?: return
        val request = OneTimeWorkRequestBuilder<SessionLogFileUploadingWorker>()
            .setInputData(
                workDataOf(
                    "last_connection_local_id" to lastConnection.id,
                    "last_connection_remote_id" to lastConnection.idOnServer,
                    "session_log_filename" to lastConnection.sessionLogFilename,
                    "session_log_file_checksum" to sessionLog.checksum,
                    "session_log_disconnected_at" to sessionLog.disconnectedAt
                )
            )
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
