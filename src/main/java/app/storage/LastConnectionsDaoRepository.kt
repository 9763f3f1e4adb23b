/*
 * Wraps ConnectionDao in suspend calls that load, insert, update and delete last-connection rows;
 * getInstance builds one over the DAO of the AppDatabase singleton.
 */
package app.storage

import app.sync.db.ConnectionDao
import app.sync.db.LastConnectionDbModel
import com.server.auditor.ssh.client.room.AppDatabase

/** The last connections the app recorded, over ConnectionDao. */
class LastConnectionsDaoRepository(private val dao: ConnectionDao) {

    suspend fun loadAll(): List<LastConnectionDbModel> = dao.getAllConnections()

    /**
     * Runs the same query as loadAll.
     */
    suspend fun getAll(): List<LastConnectionDbModel> = dao.getAllConnections()

    /**
     * A null id goes to the DAO as is.
     */
    suspend fun getById(id: Long?): LastConnectionDbModel? = dao.getConnectionById(id)

    /** The connection with this id, as a list (empty when there is none). */
    suspend fun getLastConnectionsById(id: Long?): List<LastConnectionDbModel> = listOfNotNull(dao.getConnectionById(id))

    /** The stored rows of the given connections. */
    suspend fun getByIds(connections: List<LastConnectionDbModel>): List<LastConnectionDbModel> =
        connections.mapNotNull { dao.getConnectionById(it.id) }

    /**
     * Returns the DAO's insert result as a Long.
     */
    suspend fun insert(connection: LastConnectionDbModel): Long = dao.insertConnection(connection) as Long

    suspend fun update(connection: LastConnectionDbModel) {
        dao.updateConnection(connection)
    }

    suspend fun updateAll(connections: List<LastConnectionDbModel>) {
        // Sends all rows to the DAO in one call, unlike deleteByIds.
        dao.updateConnections(connections)
    }

    suspend fun deleteByIds(connections: List<LastConnectionDbModel>) {
        // One DAO delete per connection, by id alone; the rest of each model is ignored, and an
        // empty list makes no calls.
        connections.forEach { dao.deleteConnection(it.id) }
    }

    suspend fun deleteAll() {
        dao.deleteAllConnections()
    }

    companion object {
        @JvmStatic
        fun getInstance() = LastConnectionsDaoRepository(AppDatabase.getInstance().connectionDao())
    }
}
