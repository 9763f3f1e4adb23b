// Stand-in: the terminal library's entry for one open terminal session (its session and the
// connection it runs). No terminal runs in this program; an entry holds what it is given.
package rm

import com.server.auditor.ssh.client.models.ActiveConnection

class TerminalSessionEntry(private val terminalSession: TerminalSession?, private val connection: ActiveConnection) {

    /** The running session, whose log has grown to [logSize] bytes. */
    class TerminalSession(private val logSize: Long) {
        fun getLogSize(): Long = logSize
    }

    fun getTerminalSession(): TerminalSession? = terminalSession

    fun getConnection(): ActiveConnection = connection
}
