package com.server.auditor.ssh.client.database.models

/** A saved snippet; [scriptStructure] holds its template parts as JSON, if it has any. */
class SnippetDBModel(
    val id: Long,
    val title: String,
    val script: String,
    val scriptStructure: String? = null,
    val originTitle: String? = null
)
