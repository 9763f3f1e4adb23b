package com.server.auditor.ssh.client.synchronization.api.models

import kotlinx.serialization.Serializable

/** One connection of the history the app posts (only its type is used so far). */
@Serializable
class PostHistoryConnectionModel
