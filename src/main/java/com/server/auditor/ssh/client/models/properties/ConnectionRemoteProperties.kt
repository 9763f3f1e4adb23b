/*
 * The settings that ssh and telnet share, plus a lookup that falls back to the group chain for the
 * colour scheme.
 */
package com.server.auditor.ssh.client.models.properties

import com.server.auditor.ssh.client.models.Identity
import tg.DependencyProvider

/** What ssh and telnet settings share: the user, the identity, the terminal's font size and colour scheme. */
abstract class ConnectionRemoteProperties {
    abstract val user: String?
    abstract val colorScheme: String?
    open val identity: Identity? = null
    /**
     * This is mutable and null until someone sets it.
     */
    var fontSize: Int? = null

    /** The own colour scheme, else the nearest one set on the group [groupId] or its parents. */
    fun getMergedColorScheme(groupId: Long): String? {
        val groups = DependencyProvider.getInstance().getGroupDBAdapter()
        var group = groups.getItemByLocalId(groupId)
        var scheme = colorScheme
        // Example: the own scheme is null, group 5 has null, and its parent 2 has "Dark", which
        // gives "Dark". The loop stops at the first scheme it finds, or when a group has no parent
        // or a lookup finds nothing, and then returns null.
        while (scheme == null && group != null) {
            scheme = group.colorScheme
            group = group.parentGroupId?.let { groups.getItemByLocalId(it) }
        }
        return scheme
    }
}
