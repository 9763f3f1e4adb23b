package com.server.auditor.ssh.client.database.adapters

/** The ssh configs of hosts and groups; nothing here reads them yet. */
class SshConfigDBAdapter : RecordsAdapter<Any>("sshConfigDBAdapter")

/** The telnet configs of hosts and groups; nothing here reads them yet. */
class TelnetConfigDBAdapter : RecordsAdapter<Any>("telnetConfigDBAdapter")
