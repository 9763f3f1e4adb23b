/*
 * Records a finished session's log as a new database row, then applies the local retention policy
 * to stored logs. An SQLiteException from the insert is logged, not thrown, so the retention step
 * runs whether or not the row was saved.
 */
package app.sessionlogs

import android.database.sqlite.SQLiteException
import logging.Logger
import app.session.logs.SessionStatus
import app.storage.SessionLogRepository
import app.sync.db.LastConnectionDbModel
import app.sync.db.SessionLogDbModel
import com.server.auditor.ssh.client.app.TermiusApplication

class SaveSessionLogUseCase(
    private val sessionLogsDaoRepository: SessionLogRepository,
    private val applySessionLogsLocalRetentionPolicyUseCase: ApplySessionLogsLocalRetentionPolicyUseCase,
) {

    suspend fun insertSessionLog(
        lastConnection: LastConnectionDbModel,
        size: Long,
        disconnectedAt: String,
        checksum: String
    ) {
        try {
            // The row takes its key from the last connection's id and starts with status CREATED.
            // The same disconnectedAt value is passed in two positions.
            val sessionLog = SessionLogDbModel(
                lastConnection.id,
                -1L,
                size,
                checksum,
                disconnectedAt,
                disconnectedAt,
                SessionStatus.CREATED,
                null,
                null
            )
            sessionLogsDaoRepository.insert(sessionLog)
        } catch (e: SQLiteException) {
            Logger.error("Cannot insert Session Log because of: $e")
        }
        // This runs after the try block, so it also runs when the insert failed.
        applySessionLogsLocalRetentionPolicyUseCase.execute(TermiusApplication.getTermiusAppContext())
    }

    companion object

}
