/*
 * Looks up one user's avatar URL in a JSON object of ids to URLs, stored under a single settings
 * key.
 */
package pp

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import storage.InsensitiveKeyValueRepository

/** The avatar addresses of users (user id to URL), kept as JSON in the key-value settings. */
class UserAvatarCache(private val converter: Json, private val keyValueRepository: InsensitiveKeyValueRepository) {
    fun getAvatarUrl(userId: Long): String? {
        val json = keyValueRepository.getString(KEY_USER_AVATARS, null) ?: return null
        // The whole map is decoded on every call; a missing key, undecodable JSON or an unknown id
        // all give null.
        return runCatching { converter.decodeFromString(MapSerializer(Long.serializer(), String.serializer()), json)[userId] }.getOrNull()
    }

    private companion object {
        const val KEY_USER_AVATARS = "user_avatar_urls"
    }
}
