/*
 * Adds a lookup by local database id to the groups held.
 */
package com.server.auditor.ssh.client.database.adapters

import com.server.auditor.ssh.client.database.models.GroupDBModel

/** The host groups the app holds. */
class GroupDBAdapter : RecordsAdapter<GroupDBModel>("groupDBAdapter") {
    /**
     * Scans a snapshot; the first match wins, and no match gives null.
     */
    fun getItemByLocalId(id: Long): GroupDBModel? = getItems().firstOrNull { it.idInDatabase == id }
}
