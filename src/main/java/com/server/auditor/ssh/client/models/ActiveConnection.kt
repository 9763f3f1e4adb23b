/*
 * A plain holder of an open connection's data. When arguments are left out, the type is ssh, the
 * status is unknown, the OS is none and createdAt is "". Only the uuid is hidden, behind a getter.
 */
package com.server.auditor.ssh.client.models

import com.server.auditor.ssh.client.models.properties.LocalProperties
import com.server.auditor.ssh.client.models.properties.SshProperties
import com.server.auditor.ssh.client.models.properties.TelnetProperties
import connection.ConnectionStatus
import connection.ConnectionType
import os.OsModel

/** A terminal connection that is open now: what LastConnectionDbModel.fromActiveConnection records. */
class ActiveConnection(
    val lastConnectionId: Long?,
    private val uuid: String?,
    val type: ConnectionType = ConnectionType.ssh,
    val alias: String? = null,
    val host: String? = null,
    val hostId: Long? = null,
    val createdAt: String = "",
    val sshProperties: SshProperties? = null,
    val telnetProperties: TelnetProperties? = null,
    val localProperties: LocalProperties? = null,
    val connectionStatus: ConnectionStatus = ConnectionStatus.unknown,
    val errorMessage: String? = null,
    val osModelType: OsModel.OsType = OsModel.OsType.none
) {
    /**
     * uuid is private, so this is its only accessor; it returns null when none was given.
     */
    fun getUUID(): String? = uuid
}
