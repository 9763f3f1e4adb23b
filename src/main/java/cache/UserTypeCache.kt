/*
 * Stores one serialisable value as a JSON string under a single key and reads it back with the
 * caller's serializer.
 */
package cache

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import storage.InsensitiveKeyValueRepository

/** The last user type the server reported, kept as JSON so the survey can go on without it. */
class UserTypeCache(private val keyValueRepository: InsensitiveKeyValueRepository, private val jsonConverter: Json) {

    /**
     * A missing key and a string that fails to decode both give null instead of an exception.
     */
    fun <T> get(serializer: KSerializer<T>): T? =
        keyValueRepository.getString(KEY, null)?.let { runCatching { jsonConverter.decodeFromString(serializer, it) }.getOrNull() }

    /**
     * Overwrites the one key, so only the latest value is kept.
     */
    fun <T> put(serializer: KSerializer<T>, userType: T) =
        keyValueRepository.edit().putString(KEY, jsonConverter.encodeToString(serializer, userType)).apply()

    private companion object {
        const val KEY = "user_type_cache"
    }
}
