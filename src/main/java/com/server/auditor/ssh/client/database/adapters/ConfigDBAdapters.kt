package com.server.auditor.ssh.client.database.adapters

/** The ssh configs of hosts and groups; nothing here reads them yet. */
class SshConfigDBAdapter

/** The telnet configs of hosts and groups; nothing here reads them yet. */
class TelnetConfigDBAdapter
