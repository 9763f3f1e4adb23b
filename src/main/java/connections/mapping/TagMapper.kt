/*
 * loadTags returns an empty list for every id, null included.
 */
package connections.mapping

import com.server.auditor.ssh.client.database.models.TagDBModel

/** The tags of a saved host. The hosts database isn't part of this app, so no host has tags. */
class TagMapper {
    fun loadTags(hostId: Long?): List<TagDBModel> = emptyList()
}
