/*
 * Adapts a last-connection row to Connection. Every value is computed once, when the object is
 * built. Settings are filled in only for the protocols that the row's type covers.
 */
package com.server.auditor.ssh.client.models

import app.sync.db.LastConnectionDbModel
import com.server.auditor.ssh.client.models.connections.Connection
import com.server.auditor.ssh.client.models.properties.SshProperties
import com.server.auditor.ssh.client.models.properties.TelnetProperties
import connection.ConnectionType

/** The host of a last connection, as a connection (its type, ssh or telnet user, Mosh and OS). */
class UsedHost(lastConnection: LastConnectionDbModel) : Connection {
    /**
     * A row without a host id gives 0.
     */
    override val id = lastConnection.hostLocalId ?: 0L
    override val type = lastConnection.getConnectionTypeEnum()
    /**
     * Both ssh and both_ssh_telnet get ssh settings, made from the row's username, port and Mosh
     * flag.
     */
    override val sshProperties = if (type == ConnectionType.ssh || type == ConnectionType.both_ssh_telnet) {
        SshProperties(lastConnection.username, lastConnection.port, isUseMosh = lastConnection.isUseMosh)
    } else {
        null
    }
    /**
     * Only plain telnet gets telnet settings, so both_ssh_telnet has null here. The row's username
     * is used both as the user and as the identity's username.
     */
    override val telnetProperties = if (type == ConnectionType.telnet) {
        TelnetProperties(lastConnection.username, lastConnection.port, identity = Identity(lastConnection.username))
    } else {
        null
    }
    override val osModelType = lastConnection.getHostOsEnum()
}
