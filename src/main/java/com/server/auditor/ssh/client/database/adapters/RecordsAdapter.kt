package com.server.auditor.ssh.client.database.adapters

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The cached records of one kind (groups, hosts, configs, identities, keys, proxies) on one side:
 * the local database or the sync API. This part of the app fills none, so each starts empty.
 */
class RecordsAdapter(val name: String) {
    private val records = CopyOnWriteArrayList<Any>()

    val count: Int
        get() = records.size

    /** Drops the cache, so the records are read anew. */
    fun refresh() = records.clear()
}
