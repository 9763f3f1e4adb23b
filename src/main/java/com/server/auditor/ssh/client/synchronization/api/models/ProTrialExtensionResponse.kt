/*
 * Deserializes a trial-extension reply, keeping the JSON valid_until value as a raw, unparsed
 * string.
 */
package com.server.auditor.ssh.client.synchronization.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProTrialExtensionResponse(
    @SerialName("valid_until")
    val validUntil: String
)
