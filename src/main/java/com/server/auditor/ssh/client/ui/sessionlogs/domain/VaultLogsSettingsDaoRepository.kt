/*
 * Reads and writes the per-vault session-logs settings table of the app database, through suspend
 * calls or, for observeAll, as a Flow of the whole table.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import com.server.auditor.ssh.client.room.AppDatabase
import kotlinx.coroutines.flow.Flow
import sessionlogmodels.VaultLogsSettingsEntity
import vaultsettings.SessionLogRecord

/** The stored session-logs setting of each vault, by the vault's remote id. */
class VaultLogsSettingsDaoRepository(database: AppDatabase) {
    private val table = database.vaultLogsSettings

    /**
     * The first row whose vault_id matches, or null when the vault has none stored.
     */
    suspend fun getSettings(vaultId: Long): VaultLogsSettingsEntity? = table.first("vault_id = ?", vaultId)

    suspend fun getAll(): List<VaultLogsSettingsEntity> = table.query()

    fun observeAll(): Flow<List<VaultLogsSettingsEntity>> = table.observe()

    suspend fun upsert(settings: VaultLogsSettingsEntity) {
        table.insert(listOf(settings))
    }

    suspend fun delete(vaultId: Long) {
        table.delete("vault_id = ?", vaultId)
    }

    /** Deletes the settings of these vaults, then stores the given ones. */
    suspend fun deleteAndUpsert(vaultIds: List<Long>, records: List<SessionLogRecord>) {
        // Deletion comes first, so a vault listed in vaultIds but absent from records ends with no
        // stored setting.
        table.deleteByKeys(vaultIds)
        table.insert(records.map { VaultLogsSettingsEntity(it.id, it.settings.value) })
    }

    companion object {
        /**
         * Each call builds a new repository over AppDatabase.getInstance(); create does the same.
         */
        @JvmStatic
        fun getInstance() = VaultLogsSettingsDaoRepository(AppDatabase.getInstance())

        @JvmStatic
        fun create() = getInstance()
    }
}

/** The same repository, under the name LogsEnabledChecker uses. */
typealias VaultLogsSettingsRepository = VaultLogsSettingsDaoRepository
