/*
 * Narrows session-log entries to those whose last connection's encryptedWith key belongs to one of
 * the given vaults; create() builds a helper that keeps no state between calls.
 */
package ak

import app.storage.VaultRepository
import app.sync.db.SessionLogAndLastConnection
import app.sync.db.VaultDbModel

/** Keeps the session logs whose connection belongs to one of the selected vaults. */
class FilterEntityHelper {
    fun filter(entities: List<SessionLogAndLastConnection>, vaults: List<VaultDbModel>): List<SessionLogAndLastConnection> =
        entities.filter { entity ->
            val vaultKey = entity.lastConnection.encryptedWith
            // An empty vaults list drops every entry. A personal vault accepts any personal key,
            // not only its own originalKey.
            vaults.any { vault ->
                if (VaultRepository.isPersonalVault(vault.originalKey)) VaultRepository.isPersonalVault(vaultKey)
                else vault.originalKey == vaultKey
            }
        }

    companion object {
        @JvmStatic
        fun create() = FilterEntityHelper()
    }
}
