/*
 * Deletes the oldest session-log files and their records on the device, per host group. It loads
 * every last connection that has a log filename, sorts them oldest first and buckets them by host.
 * It then asks countLogsToRemove how many to drop from each bucket, deletes those files through
 * SessionLogManager and finally removes the records by id.
 */
package app.sessionlogs

import android.content.Context
import com.server.auditor.ssh.client.app.TermiusStorage
import app.sync.db.LastConnectionDbModel
import connection.ConnectionType
import app.storage.LastConnectionsDaoRepository
import app.storage.SessionLogRepository
import sessionlimits.countLogsToRemove

class ApplySessionLogsLocalRetentionPolicyUseCase(
    private val termiusStorage: TermiusStorage,
    private val lastConnectionsDaoRepository: LastConnectionsDaoRepository,
    private val sessionLogsDaoRepository: SessionLogRepository,
    private val sessionLogsStorageRepository: SessionLogManager
) {

    suspend fun execute(context: Context) {
        // When cleanup is disabled, no files or records are deleted.
        if (termiusStorage.isSessionLogsCleanupDisabled()) {
            return
        }

        // Only connections with a log filename, oldest first, so take() below picks the oldest
        // logs of each group.
        val allItems = lastConnectionsDaoRepository.getAll()
            .filter { it.sessionLogFilename != null }
            .sortedWith(SessionLogComparator())

        // Connections with an unset host, local and serial connections each share one bucket with
        // a distinct negative key. All others are grouped per host id and encryption pair.
        val groupedByHost = allItems.groupBy {
            when {
                // Order matters: an unset host id wins over the connection type, so a local
                // connection with no host id goes to the unset bucket.
                it.isHostLocalIdUnset() -> HOST_UNSET_KEY
                it.getConnectionTypeEnum() == ConnectionType.local -> HOST_LOCAL_KEY
                it.getConnectionTypeEnum() == ConnectionType.serial -> HOST_SERIAL_KEY
                else -> it.hostLocalId to it.encryptedWith
            }
        }

        val sortedItems = mutableListOf<LastConnectionDbModel>()
        for (groupedItems in groupedByHost.values) {
            // countLogsToRemove decides how many of the oldest logs in each group are dropped.
            sortedItems.addAll(groupedItems.take(countLogsToRemove(groupedItems)))
        }

        for (item in sortedItems) {
            item.sessionLogFilename?.let { sessionLogFile ->
                if (sessionLogFile.isNotBlank()) {
                    // All files are deleted before any record; an exception thrown here stops the
                    // loop and leaves every record in place.
                    sessionLogsStorageRepository.deleteLogFile(context, sessionLogFile)
                }
            }
        }

        // Every selected id's record is deleted, including those whose filename was blank and had no file
        // deleted.
        sessionLogsDaoRepository.deleteByIds(sortedItems.map { it.id })
    }

    class SessionLogComparator : Comparator<LastConnectionDbModel> {
        override fun compare(o1: LastConnectionDbModel, o2: LastConnectionDbModel): Int {
            // Ascending by timestamp; sortedWith is stable, so equal timestamps keep the order
            // getAll returned them in.
            return compareValues(
                o1.timestamp,
                o2.timestamp
            )
        }
    }

    companion object {
        private const val HOST_UNSET_KEY = -888888L
        private const val HOST_SERIAL_KEY = -777777L
        private const val HOST_LOCAL_KEY = -999999L
    }
}
