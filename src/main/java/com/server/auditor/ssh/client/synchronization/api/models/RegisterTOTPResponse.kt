/*
 * Deserializes a TOTP registration reply whose JSON keys secret, issuer and account are all
 * required, non-null strings.
 */
package com.server.auditor.ssh.client.synchronization.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterTOTPResponse(
    @SerialName("secret")
    val secret: String,
    @SerialName("issuer")
    val issuer: String,
    @SerialName("account")
    val account: String
)
