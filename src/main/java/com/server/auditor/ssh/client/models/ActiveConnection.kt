package com.server.auditor.ssh.client.models

/** A terminal connection that is open now. */
class ActiveConnection(val lastConnectionId: Long?, private val uuid: String?) {
    fun getUUID(): String? = uuid
}
