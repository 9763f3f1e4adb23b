package com.server.auditor.ssh.client.synchronization.api.models

import com.server.auditor.ssh.client.models.UserType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The account state the sync server reports: whether the account is paid (pro), and its user type. */
@Serializable
data class AccountResponse(
    @SerialName("pro_mode") val proMode: Boolean,
    @SerialName("user_type") val userType: UserType? = null,
)
