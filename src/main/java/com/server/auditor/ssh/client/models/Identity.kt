package com.server.auditor.ssh.client.models

/** The credentials a connection signs in with. */
class Identity(val username: String?)
