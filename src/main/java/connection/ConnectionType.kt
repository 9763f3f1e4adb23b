/*
 * Lists the connection kinds; the lookup compares names exactly, so "SSH" or "Telnet" also fall
 * back to ssh.
 */
package connection

/** How a connection reaches its host; last-connection rows store the constant's name. */
enum class ConnectionType {
    ssh,
    telnet,
    local,
    serial,
    both_ssh_telnet,
    none;

    companion object {
        /** The constant with the stored name; a missing or unknown name reads as ssh. */
        @JvmStatic
        fun getConnectionType(name: String?): ConnectionType = entries.firstOrNull { it.name == name } ?: ssh
    }
}
