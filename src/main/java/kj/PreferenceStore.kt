/*
 * Reads and writes one boolean under a fixed key. The lock check runs first, so a locked app never
 * reads the repository.
 */
package kj

import storage.InsensitiveKeyValueRepository

/** The sync-mode setting; while the app is locked it reads as off. */
class PreferenceStore(
    private val repository: InsensitiveKeyValueRepository,
    private val isLocked: () -> Boolean
) {
    val isLoginEnabled: Boolean
        get() = !isLocked() && repository.getBoolean(KEY_SYNC_MODE, false)

    /**
     * Writing is not blocked while the app is locked.
     */
    fun setSyncMode(isSynced: Boolean) = repository.edit().putBoolean(KEY_SYNC_MODE, isSynced).apply()

    private companion object {
        const val KEY_SYNC_MODE = "sync_mode_enabled"
    }
}
