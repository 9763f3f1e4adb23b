/*
 * Keeps one boolean under a fixed key in the app storage's preferences, reading false until it is
 * first set; every get and set goes straight to the preferences.
 */
package kj

import com.server.auditor.ssh.client.app.TermiusStorage

/** Whether the secure storage check is on, kept in the app storage. */
class StorageChecker(private val storage: TermiusStorage) {
    var isEnabled: Boolean
        get() = storage.getPreferences().getBoolean(KEY_SECURE_STORAGE, false)
        set(value) = storage.getPreferences().edit().putBoolean(KEY_SECURE_STORAGE, value).apply()

    private companion object {
        const val KEY_SECURE_STORAGE = "secure_storage_enabled"
    }
}
