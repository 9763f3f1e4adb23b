/*
 * Loads every last-connection record and keeps the ids of those encrypted with the given vault's
 * key.
 */
package logssettings

import app.storage.LastConnectionsDaoRepository
import app.storage.VaultRepository
import app.sync.db.VaultDbModel
import vaults.VaultTypes

/** Where a vault's session logs are stored on the device: the last connections made in it. */
class SessionLogsSettingsStorage(
    private val lastConnectionsDaoRepository: LastConnectionsDaoRepository = LastConnectionsDaoRepository.getInstance(),
) {
    suspend fun getLastConnectionIds(vault: VaultDbModel): List<Long> =
        lastConnectionsDaoRepository.getAll().filter {
            // A personal vault keeps the records that VaultRepository counts as personal; any
            // other vault keeps the records whose encryptedWith equals its originalKey.
            if (VaultTypes.isPersonal(vault)) VaultRepository.isPersonalVault(it.encryptedWith) else it.encryptedWith == vault.originalKey
        }.map { it.id }
}
