/*
 * Lets the hosts list show hosts and groups as one row type, with each row's title read live from
 * its database model and possibly null.
 */
package hostlist

import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel

/** A row of the hosts list. */
abstract class ListItem {
    abstract val title: String?
}

class HostItem(val host: HostDBModel) : ListItem() {
    override val title: String?
        get() = host.title
}

class GroupItem(val group: GroupDBModel) : ListItem() {
    override val title: String?
        get() = group.title
}
