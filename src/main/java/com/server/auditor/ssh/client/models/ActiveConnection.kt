package com.server.auditor.ssh.client.models

import com.server.auditor.ssh.client.models.properties.LocalProperties
import com.server.auditor.ssh.client.models.properties.SshProperties
import com.server.auditor.ssh.client.models.properties.TelnetProperties
import connection.ConnectionStatus
import connection.ConnectionType
import os.OsModel

/** A terminal connection of this run: what LastConnectionDbModel.fromActiveConnection records. */
class ActiveConnection(
    val type: ConnectionType,
    val alias: String?,
    val host: String?,
    val hostId: Long?,
    val createdAt: String,
    val sshProperties: SshProperties? = null,
    val telnetProperties: TelnetProperties? = null,
    val localProperties: LocalProperties? = null,
    val connectionStatus: ConnectionStatus = ConnectionStatus.unknown,
    val errorMessage: String? = null,
    val osModelType: OsModel.OsType = OsModel.OsType.none,
    val lastConnectionId: Long? = null,
    private val uuid: String? = null
) {
    fun getUUID(): String? = uuid
}
