package com.server.auditor.ssh.client.database.models

/** A host tag. */
class TagDBModel(val title: String, val idInDatabase: Long = 0)
