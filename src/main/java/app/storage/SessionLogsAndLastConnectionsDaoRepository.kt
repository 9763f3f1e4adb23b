/*
 * Pairs each session log with its last connection, both as a live flow and as a one-off lookup.
 * The flow pairs the two lists again whenever either source emits, matching by connection id, and
 * leaves out logs with no matching connection.
 */
package app.storage

import app.sync.db.ConnectionDao
import app.sync.db.SessionLogAndLastConnection
import app.sync.db.SessionLogDao
import com.server.auditor.ssh.client.room.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Session logs joined with the last connection each belongs to (by lastConnectionId). */
class SessionLogsAndLastConnectionsDaoRepository(
    private val database: AppDatabase,
    private val sessionLogDao: SessionLogDao = database.sessionLogDao(),
    private val connectionDao: ConnectionDao = database.connectionDao()
) {

    fun observeSessionLogsAndLastConnections(): Flow<List<SessionLogAndLastConnection>> =
        combine(sessionLogDao.observeSessionLogs(), database.observeConnections()) { sessionLogs, connections ->
            val connectionsById = connections.associateBy { it.id }
            sessionLogs.mapNotNull { log -> connectionsById[log.lastConnectionId]?.let { SessionLogAndLastConnection(log, it) } }
        }

    /** The pairs whose last connection has one of these ids. */
    suspend fun getSessionLogsAndLastConnections(lastConnectionIds: List<Long>): List<SessionLogAndLastConnection> =
        lastConnectionIds.mapNotNull { id ->
            val sessionLog = sessionLogDao.getSessionLogById(id) ?: return@mapNotNull null
            // Both lookups use the same id, and an id is dropped when either finds nothing; the
            // results keep the input order.
            connectionDao.getConnectionById(id)?.let { SessionLogAndLastConnection(sessionLog, it) }
        }

    companion object {
        @JvmStatic
        fun create() = SessionLogsAndLastConnectionsDaoRepository(AppDatabase.getInstance())
    }
}
