/*
 * Holds no state of its own; each request starts a full sync through the helper.
 */
package yl

import com.server.auditor.ssh.client.synchronization.SyncServiceHelper

/** Asks for a full sync on behalf of a screen. */
class SyncServiceWatchRepository(private val syncServiceHelper: SyncServiceHelper) {
    fun requestSync() = syncServiceHelper.startFullSync()
}
