/*
 * Wraps the session log dao in a repository whose delete, insert, load and observe operations all
 * forward straight to the dao. One shared instance is handed out through a lazily created
 * companion field that is guarded by a lock.
 */
package app.storage

import android.content.Context
import app.sync.db.SessionLogDao
import app.sync.db.SessionLogDbModel
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import kotlinx.coroutines.flow.Flow

class SessionLogRepository(private val sessionLogDao: SessionLogDao) {

    suspend fun deleteById(id: Long) {
        sessionLogDao.deleteSessionLog(id)
    }

    suspend fun deleteAll() {
        sessionLogDao.clearSessionLogs()
    }

    suspend fun insert(sessionLog: SessionLogDbModel) = sessionLogDao.insertSessionLog(sessionLog)

    /**
     * Inserts the logs one at a time with a separate dao call for each, so an empty list makes no
     * calls.
     */
    suspend fun insertAll(sessionLogs: List<SessionLogDbModel>) {
        sessionLogs.forEach { sessionLogDao.insertSessionLog(it) }
    }

    suspend fun insertEach(sessionLogs: List<SessionLogDbModel>) {
        sessionLogs.forEach { sessionLogDao.insertSessionLog(it) }
    }

    fun observeAll(): Flow<List<SessionLogDbModel>?> = sessionLogDao.observeSessionLogs()

    suspend fun loadAll(): List<SessionLogDbModel> = sessionLogDao.getAllSessionLogs()

    suspend fun deleteByIds(ids: List<Long>) = ids.forEach { sessionLogDao.deleteSessionLog(it) }

    companion object {
        /**
         * Uses double-checked locking on the volatile INSTANCE, so only the first call's context
         * picks the database and any later context is ignored.
         */
        fun getInstance(context: Context = TermiusApplication.getTermiusAppContext()): SessionLogRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SessionLogRepository(AppDatabase.getInstance(context).sessionLogDao())
                    .also { INSTANCE = it }
            }
        }

        @Volatile
        private var INSTANCE: SessionLogRepository? = null
    }
}
