package configs

import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshConfigDBAdapter
import com.server.auditor.ssh.client.database.adapters.TelnetConfigDBAdapter

/** The adapters a config editor saves through. */
class ConfigAdapters(
    val sshConfigDBAdapter: SshConfigDBAdapter,
    val telnetConfigDBAdapter: TelnetConfigDBAdapter,
    val groupDBAdapter: GroupDBAdapter
)
