package cache

import kotlinx.serialization.KSerializer
import lv.b_2
import storage.InsensitiveKeyValueRepository

/** The last user type the server reported, kept as JSON so the survey can go on without it. */
class UserTypeCache(private val keyValueRepository: InsensitiveKeyValueRepository, private val jsonConverter: b_2) {

    fun <T> get(serializer: KSerializer<T>): T? =
        keyValueRepository.getString(KEY, null)?.let { runCatching { jsonConverter.b(serializer, it) }.getOrNull() }

    fun <T> put(serializer: KSerializer<T>, userType: T) =
        keyValueRepository.edit().putString(KEY, jsonConverter.c(serializer, userType)).apply()

    private companion object {
        const val KEY = "user_type_cache"
    }
}
