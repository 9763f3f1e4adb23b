package com.server.auditor.ssh.client.synchronization.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The account state the sync server reports: whether the account is paid (pro). */
@Serializable
data class AccountResponse(@SerialName("pro_mode") val proMode: Boolean)
