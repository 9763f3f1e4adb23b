/*
 * An in-memory list of records, with a name used when logging.
 */
package com.server.auditor.ssh.client.database.adapters

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The records of one kind (groups, hosts, snippets, configs, identities, keys, proxies) that the app
 * holds while it runs, on one side: the local database or the sync API. None until something adds them.
 */
open class RecordsAdapter<T>(val name: String) {
    /**
     * Copy-on-write, so reads and snapshots need no lock while another thread adds records.
     */
    private val records = CopyOnWriteArrayList<T>()

    val count: Int
        get() = records.size

    /**
     * Appends the item; duplicates are kept.
     */
    fun add(item: T) {
        records.add(item)
    }

    /**
     * Returns a copy, so callers may hold it while the records change.
     */
    fun getItems(): List<T> = records.toList()

    /** Reads the records anew; they are held here, so this is what they already are. */
    fun refresh() = Unit
}
