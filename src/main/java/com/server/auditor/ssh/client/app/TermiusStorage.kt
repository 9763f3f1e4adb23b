package com.server.auditor.ssh.client.app

import android.content.Context
import android.content.SharedPreferences
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import storage.InsensitiveKeyValueRepository

/** The app's settings and account state, on its SharedPreferences. */
class TermiusStorage private constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("app_storage", Context.MODE_PRIVATE)

    val insensitiveKeyValueRepository =
        InsensitiveKeyValueRepository(context.getSharedPreferences("app_settings", Context.MODE_PRIVATE))

    fun getPreferences(): SharedPreferences = preferences

    var apiKey: ApiKey?
        get() {
            val username = preferences.getString(KEY_USERNAME, null)
            val key = preferences.getString(KEY_API_KEY, null)
            return if (username != null && key != null) ApiKey(username, key) else null
        }
        set(value) {
            preferences.edit().putString(KEY_USERNAME, value?.username).putString(KEY_API_KEY, value?.key).apply()
        }

    var teamId: Int?
        get() = if (preferences.contains(KEY_TEAM_ID)) preferences.getInt(KEY_TEAM_ID, 0) else null
        set(value) {
            preferences.edit().apply { if (value == null) remove(KEY_TEAM_ID) else putInt(KEY_TEAM_ID, value) }.apply()
        }

    var userId: Long?
        @JvmName("getUserId") get() = if (preferences.contains(KEY_USER_ID)) preferences.getLong(KEY_USER_ID, 0) else null
        set(value) {
            preferences.edit().apply { if (value == null) remove(KEY_USER_ID) else putLong(KEY_USER_ID, value) }.apply()
        }

    fun isLoggedIn(): Boolean = apiKey != null

    fun getAuthorizedUser(): String? = apiKey?.username

    companion object {
        private const val KEY_USERNAME = "username"
        private const val KEY_API_KEY = "api_key"
        private const val KEY_TEAM_ID = "team_id"
        private const val KEY_USER_ID = "user_id"

        @Volatile
        private var instance: TermiusStorage? = null

        @JvmStatic
        fun getInstance(): TermiusStorage = instance ?: synchronized(this) {
            instance ?: TermiusStorage(TermiusApplication.getAppContext()).also { instance = it }
        }
    }
}

/** The same storage, under the name some callers use. */
typealias AppStorage = TermiusStorage
