package com.server.auditor.ssh.client.database.models

/** Links a tag to a host. */
class TagHostDBModel(val hostId: Long, val tagId: Long)
