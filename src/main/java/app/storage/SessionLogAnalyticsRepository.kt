/*
 * Stores per-connection log sizes, keyed by connection uuid, through SessionLogAnalyticsDao. New
 * entries always carry local id 0. Deleting loads every row and removes the matching ones one at a
 * time.
 */
package app.storage

import app.sync.db.SessionLogAnalyticsDao
import app.sync.db.SessionLogAnalyticsDbModel
import com.server.auditor.ssh.client.room.AppDatabase

/** The latest log size of each connection (by uuid) not yet reported. */
class SessionLogAnalyticsRepository(private val dao: SessionLogAnalyticsDao) {

    /** Stores the size for the uuid, replacing an earlier one. */
    suspend fun insertEntry(uuid: String, size: Long) {
        dao.insertAnalytics(listOf(SessionLogAnalyticsDbModel(0, uuid, size)))
    }

    suspend fun deleteEntry(uuid: String) {
        // Every row with this uuid is removed, duplicates included; an unknown uuid deletes
        // nothing.
        dao.getAnalytics().filter { it.connectionUuid == uuid }.forEach { dao.deleteAnalytics(it.localId) }
    }

    suspend fun getAll(): List<SessionLogAnalyticsDbModel> = dao.getAnalytics()

    companion object {
        @JvmStatic
        fun getInstance() = SessionLogAnalyticsRepository(AppDatabase.getInstance().sessionLogAnalyticsDao())
    }
}
