package com.server.auditor.ssh.client.database.models

/** A group of hosts, with the colour scheme its hosts inherit; a group with no parent sits at the top of the list. */
class GroupDBModel(
    val idInDatabase: Long,
    val title: String?,
    val parentGroupId: Long? = null,
    val encryptedWith: Long? = null,
    val colorScheme: String? = null
)
