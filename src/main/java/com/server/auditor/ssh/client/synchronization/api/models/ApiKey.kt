package com.server.auditor.ssh.client.synchronization.api.models

/** The account's API credentials: the user's login and the key the server issued. */
data class ApiKey(val username: String, val key: String)
