/*
 * Runs refresh and a record-count log over a fixed set of adapters.
 */
package com.server.auditor.ssh.client.debug

import com.server.auditor.ssh.client.database.adapters.RecordsAdapter
import timber.log.Timber

/** The locator's API and database adapters, for the debug panel. */
class AdaptersHolder(vararg adapters: RecordsAdapter<*>) {
    private val adapters = adapters.toList()

    fun refresh() = adapters.forEach { it.refresh() }

    /**
     * Logs one debug line per adapter, for example "adapter hostDBAdapter: 3 records".
     */
    fun showDebugInfo() = adapters.forEach { Timber.d("adapter %s: %d records", it.name, it.count) }
}
