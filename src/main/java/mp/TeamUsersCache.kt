/*
 * Reads the team's member list, which is stored as one JSON array under a single preferences key.
 * Calling the instance like a function returns that list.
 */
package mp

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import storage.KeyValueStorage

/** The team's members as last synced, kept as JSON in the key-value storage. */
class TeamUsersCache(private val keyValueStorage: KeyValueStorage, private val jsonConverter: Json) {
    /**
     * fullName defaults to an empty string, so entries stored without that field still decode.
     */
    @Serializable
    data class TeamUser(val id: Long, val username: String, val fullName: String = "")

    operator fun invoke(): List<TeamUser> {
        val json = keyValueStorage.keyValueStore.getString(KEY_TEAM_USERS, null) ?: return emptyList()
        /**
         * A missing key and JSON that fails to decode both give an empty list, never an exception.
         */
        return runCatching { jsonConverter.decodeFromString(ListSerializer(TeamUser.serializer()), json) }.getOrDefault(emptyList())
    }

    companion object {
        const val KEY_TEAM_USERS = "team_users"
    }
}
