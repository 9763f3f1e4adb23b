/*
 * Defines a serializable request body that holds a list of history connection models and an
 * optional revision string.
 */
package com.server.auditor.ssh.client.synchronization.api.models.history

import com.server.auditor.ssh.client.synchronization.api.models.PostHistoryConnectionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list is written under the serialized key historyconnection_set, and revision is null when
 * the caller omits it.
 */
@Serializable
data class PostHistoryConnectionsRequest(@SerialName("historyconnection_set") val historyConnections: List<PostHistoryConnectionModel>,
                                         val revision: String? = null)
