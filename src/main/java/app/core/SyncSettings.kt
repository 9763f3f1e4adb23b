/*
 * Reads the sync-allowed flag from the TermiusStorage singleton on every call.
 */
package app.core

import com.server.auditor.ssh.client.app.TermiusStorage

object SyncSettings {
    @JvmStatic
    fun isSyncAllowed(): Boolean = TermiusStorage.getInstance().isSyncAllowed()
}
