/*
 * Narrows session-log entries to the recent connections worth listing. The entries pass through
 * filterEntityHelper with the vault filters. Entries whose last connection is still open in the
 * session manager are then dropped. Of what is left, only unnamed successful connections or
 * connections with unknown status are kept, sorted newest first.
 */
package app.sessionlogs

import app.sync.db.SessionLogAndLastConnection
import ak.FilterEntityHelper
import app.sync.db.VaultDbModel
import connection.ConnectionStatus
import com.valmenex.termius.libtermius.wrappers.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActiveConnectionFilter(
    private val sessionManager: SessionManager,
    private val filterEntityHelper: FilterEntityHelper
) {

    /**
     * The stages run in order on Dispatchers.Default, off the caller's thread. Sorting comes last,
     * so only the surviving entries are compared by lastConnection.createdAt in descending order.
     */
    suspend fun filterEntities(
        filters: List<VaultDbModel>,
        entities: List<SessionLogAndLastConnection>
    ): List<SessionLogAndLastConnection> {
        return withContext(Dispatchers.Default) {
            val filteredEntities = excludeActiveConnections(
                filterEntityHelper.filter(entities, filters)
            )
            val filteredUnnamedEntities = filterUnnamedOrFailed(filteredEntities)
            filteredUnnamedEntities.sortedByDescending { it.lastConnection.createdAt }
        }
    }

    /**
     * Each entity's lastConnection.id is checked against the lastConnectionId of every active
     * terminal connection. A match means that connection is still open, so the entity is removed;
     * the cost grows with entities times active sessions.
     */
    private fun excludeActiveConnections(entities: List<SessionLogAndLastConnection>): List<SessionLogAndLastConnection> {
        val activeSessions = sessionManager.activeTerminalConnection
        return entities.filter { entity ->
            !activeSessions!!.any { it.lastConnectionId == entity.lastConnection.id }
        }
    }

    private fun filterUnnamedOrFailed(entities: List<SessionLogAndLastConnection>): List<SessionLogAndLastConnection> {
        return entities.filter { entity ->
            val alias = entity.lastConnection.title
            // Null, empty and whitespace-only titles all count as unnamed.
            val hasAlias = !alias.isNullOrBlank()

            // connectionStatus is stored as an int, so it is compared with enum ordinals. For
            // example, a titled connection with success status is dropped, while a titled
            // connection with unknown status is kept.
            val isSuccess = entity.lastConnection.connectionStatus == ConnectionStatus.success.ordinal
            val isUnknown = entity.lastConnection.connectionStatus == ConnectionStatus.unknown.ordinal

            // Keeps unnamed successful connections and connections with unknown status
            if ((!hasAlias && isSuccess) || isUnknown) {
                true
            } else {
                false
            }
        }
    }
}
