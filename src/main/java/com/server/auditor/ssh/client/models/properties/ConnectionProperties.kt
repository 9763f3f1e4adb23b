/*
 * The ssh and telnet settings share ConnectionRemoteProperties, which supplies the user, colour
 * scheme, identity and font size; the local shell settings stand alone. SshProperties nests its
 * own proxy types.
 */
package com.server.auditor.ssh.client.models.properties

/** Settings of an ssh connection, as a last-connection row records them. */
class SshProperties(
    override val user: String?,
    val port: Int?,
    override val colorScheme: String? = null,
    val charset: String? = null,
    val startupSnippet: Snippet? = null,
    val moshServerCommand: String? = null,
    val isUseMosh: Boolean = false,
    val proxy: Proxy? = null,
    val environmentVariables: String? = null
) : ConnectionRemoteProperties() {
    class Snippet(val script: String?)

    /**
     * A proxy for the ssh connection, with its own login, separate from the connection's identity.
     */
    class Proxy(val type: ProxyType?, val host: String?, val port: Int?, val identity: Identity?)

    enum class ProxyType { http, socks, ssh }

    /**
     * This is distinct from models.Identity, because it also carries a password; TelnetProperties
     * names the other one in full.
     */
    class Identity(val username: String?, val password: String?)
}

/** Settings of a telnet connection. */
class TelnetProperties(
    override val user: String?,
    val port: Int?,
    override val colorScheme: String? = null,
    val charset: String? = null,
    override val identity: com.server.auditor.ssh.client.models.Identity? = null
) : ConnectionRemoteProperties()

/** Settings of a local shell. */
class LocalProperties(val localPath: String?, val localArgv: List<String>?)
