/*
 * Checks an active connection's type and ssh settings; missing ssh properties or an unset flag
 * count as mosh off.
 */
package helpers

import com.server.auditor.ssh.client.models.ActiveConnection
import connection.ConnectionType

object ConnectionHelper {
    /** An ssh connection whose settings turn mosh on. */
    @JvmStatic
    fun isMoshEnabled(connection: ActiveConnection): Boolean =
        connection.type == ConnectionType.ssh && connection.sshProperties?.isUseMosh == true
}
