/*
 * Collects the session logs that are not yet synced and schedules one upload per log through the
 * worker repository, using each log's id.
 */
package app.sessionlogs

import android.content.Context
import sessionlogworkers.SessionLogFileUploadingWorkerRepository

class NotSyncedSessionLogsUploader(
    private val collectNotSyncedSessionLogsUseCase: NotSyncedSessionLogCollector,
    private val sessionLogFileUploadingWorkerRepository: SessionLogFileUploadingWorkerRepository,
) {

    suspend fun uploadNotSyncedSessionLogs(context: Context) {
        val notSyncedSessionLogs = collectNotSyncedSessionLogsUseCase.collectNotSyncedSessionLogs(context)
        for (sessionLog in notSyncedSessionLogs) {
            // Scheduling follows the order of the collected list, and an empty list schedules
            // nothing.
            sessionLogFileUploadingWorkerRepository.scheduleUpload(sessionLog.id)
        }
    }
}
