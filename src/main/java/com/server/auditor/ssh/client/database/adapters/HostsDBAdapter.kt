package com.server.auditor.ssh.client.database.adapters

import com.server.auditor.ssh.client.database.models.HostDBModel

/** The hosts the app holds. */
class HostsDBAdapter : RecordsAdapter<HostDBModel>("hostDBAdapter")
