package com.server.auditor.ssh.client.database.models

/** A saved host, in a group or at the top of the list. */
class HostDBModel(
    val idInDatabase: Long,
    val title: String?,
    val groupId: Long? = null,
    val encryptedWith: Long? = null
)
