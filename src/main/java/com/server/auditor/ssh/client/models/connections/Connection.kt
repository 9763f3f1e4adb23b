/*
 * The read-only view of a host that a connection starts from. UsedHost fills it from a
 * last-connection row, with null for the settings of protocols that do not apply.
 */
package com.server.auditor.ssh.client.models.connections

import com.server.auditor.ssh.client.models.properties.SshProperties
import com.server.auditor.ssh.client.models.properties.TelnetProperties
import connection.ConnectionType
import os.OsModel

/** A host as a connection sees it: how it connects, with which settings, on which OS. */
interface Connection {
    val id: Long
    val type: ConnectionType?
    val sshProperties: SshProperties?
    val telnetProperties: TelnetProperties?
    val osModelType: OsModel.OsType?
}
