/*
 * Exposes the held snippets as a list property.
 */
package com.server.auditor.ssh.client.database.adapters

import com.server.auditor.ssh.client.database.models.SnippetDBModel

/** The snippets the app holds. */
class SnippetDBAdapter : RecordsAdapter<SnippetDBModel>("snippetDbAdapter") {
    /**
     * A new snapshot on each read.
     */
    val allSnippetItems: List<SnippetDBModel>
        get() = getItems()
}
