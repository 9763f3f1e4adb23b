/*
 * Stores the auto-sync switch under one key; a read gives true while the key is absent.
 */
package bk

import storage.InsensitiveKeyValueRepository

/** Whether the app syncs by itself; on unless turned off. */
class SyncStateHolder(private val repository: InsensitiveKeyValueRepository) {
    fun isAutoSyncEnabled(): Boolean = repository.getBoolean(KEY_AUTO_SYNC, true)

    fun enableAutoSync() = repository.edit().putBoolean(KEY_AUTO_SYNC, true).apply()

    /**
     * Enabling and disabling write the same key, so the last call wins.
     */
    fun disableAutoSync() = repository.edit().putBoolean(KEY_AUTO_SYNC, false).apply()

    private companion object {
        const val KEY_AUTO_SYNC = "auto_sync_enabled"
    }
}
