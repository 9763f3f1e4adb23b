package com.server.auditor.ssh.client.app

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import storage.InsensitiveKeyValueRepository
import storage.KeyValueStorage
import java.security.SecureRandom
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** The app's settings and account state, on its SharedPreferences. */
class TermiusStorage private constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("app_storage", Context.MODE_PRIVATE)

    val insensitiveKeyValueRepository =
        InsensitiveKeyValueRepository(context.getSharedPreferences("app_settings", Context.MODE_PRIVATE))

    fun getPreferences(): SharedPreferences = preferences

    val keyValueStorage = KeyValueStorage(preferences)

    /** True while a sync runs (SyncServiceHelper sets it). */
    val isSyncingLiveData = MutableLiveData(false)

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

    /** The account's sync flag: stored with the account state, on unless the account turns it off. */
    fun isSyncAllowed(): Boolean = preferences.getBoolean(KEY_SYNC_ALLOWED, true)

    /** Sync runs only for a signed-in account whose sync flag is on. */
    fun isSyncEnabled(): Boolean = isLoggedIn() && isSyncAllowed()

    /** Pro mode, as the account state the server reports says; unpaid by default. */
    var isProModeActive: Boolean
        get() = preferences.getBoolean(KEY_PRO_MODE, false)
        set(value) = preferences.edit().putBoolean(KEY_PRO_MODE, value).apply()

    /** Logs of vaults other than personal and team ones are synced for pro accounts only. */
    fun isStorageSyncEnabled(): Boolean = isSyncEnabled() && isProModeActive

    fun isSessionLogsCleanupDisabled(): Boolean = preferences.getBoolean(KEY_SESSION_LOGS_CLEANUP_DISABLED, false)

    fun shouldShowNeedCustomRetentionPoliciesMessage(): Boolean =
        preferences.getBoolean(KEY_SHOW_RETENTION_POLICIES_MESSAGE, true)

    val googleDeviceDescription: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    val isLocked: Boolean
        get() = preferences.getBoolean(KEY_LOCKED, false)

    /** The string resource of the last error shown to the user; 0 when none. */
    val errorResId: Int
        get() = preferences.getInt(KEY_ERROR_RES_ID, 0)

    val isProxyEnabled: Boolean
        get() = preferences.getBoolean(KEY_PROXY_ENABLED, false)

    fun setProxyEnabled(enabled: Boolean) = preferences.edit().putBoolean(KEY_PROXY_ENABLED, enabled).apply()

    fun setSyncMode(mode: Int) = preferences.edit().putInt(KEY_SYNC_MODE, mode).apply()

    /** The account's key material: made once at random, then kept. */
    val salt: ByteArray get() = secret(KEY_SALT, 32)
    val iv: ByteArray get() = secret(KEY_IV, 16)
    val macSalt: ByteArray get() = secret(KEY_MAC_SALT, 32)
    val encodedEncryptionKey: String get() = Base64.encodeToString(secret(KEY_ENCRYPTION_KEY, 32), Base64.NO_WRAP)
    val encodedHMacKey: String get() = Base64.encodeToString(secret(KEY_HMAC_KEY, 32), Base64.NO_WRAP)

    fun getEncryptionKeySyncSafely(): SecretKey = SecretKeySpec(secret(KEY_ENCRYPTION_KEY, 32), "AES")

    fun getHMacKeySyncSafely(): SecretKey = SecretKeySpec(secret(KEY_HMAC_KEY, 32), "HmacSHA256")

    @Synchronized
    private fun secret(key: String, size: Int): ByteArray =
        preferences.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) }
            ?: ByteArray(size).also {
                SecureRandom().nextBytes(it)
                preferences.edit().putString(key, Base64.encodeToString(it, Base64.NO_WRAP)).apply()
            }

    /** The value [read] gives now and again after each change of the storage. */
    fun <T> observe(read: TermiusStorage.() -> T): Flow<T> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(read()) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(read())
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    companion object {
        private const val KEY_USERNAME = "username"
        private const val KEY_API_KEY = "api_key"
        private const val KEY_TEAM_ID = "team_id"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_SYNC_ALLOWED = "sync_allowed"
        private const val KEY_PRO_MODE = "pro_mode_active"
        private const val KEY_SESSION_LOGS_CLEANUP_DISABLED = "session_logs_cleanup_disabled"
        private const val KEY_SHOW_RETENTION_POLICIES_MESSAGE = "show_need_custom_retention_policies_message"
        private const val KEY_LOCKED = "is_locked"
        private const val KEY_ERROR_RES_ID = "error_res_id"
        private const val KEY_PROXY_ENABLED = "proxy_enabled"
        private const val KEY_SYNC_MODE = "sync_mode"
        private const val KEY_SALT = "salt"
        private const val KEY_IV = "iv"
        private const val KEY_MAC_SALT = "mac_salt"
        private const val KEY_ENCRYPTION_KEY = "encryption_key"
        private const val KEY_HMAC_KEY = "hmac_key"

        @Volatile
        private var instance: TermiusStorage? = null

        /** Made anew by each Application, on its context. */
        @JvmStatic
        fun init(context: Context) {
            instance = TermiusStorage(context)
        }

        @JvmStatic
        fun getInstance(): TermiusStorage = instance ?: synchronized(this) {
            instance ?: TermiusStorage(TermiusApplication.getAppContext()).also { instance = it }
        }
    }
}

/** The same storage, under the name some callers use. */
typealias AppStorage = TermiusStorage
