/*
 * Wraps the vault dao: suspend methods forward reads, inserts, updates and deletes. The companion
 * builds repositories, makes the two built-in vault models and answers questions about vault names
 * and kinds. Companion helpers that query the database use runBlocking, so they stall the calling
 * thread until the query ends. The personal vault id is the remoteId of the first vault the dao
 * returns, and isTeamVault depends on it.
 */
package app.storage

import app.sync.db.VaultDao
import app.sync.db.VaultDbModel
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

class VaultRepository(private val dao: VaultDao) {

    suspend fun getVaultById(id: Long?) = dao.getVaultByOriginalKey(id)

    suspend fun getVaults() = dao.getVaults()

    suspend fun getFirstVault() = dao.getVaults().firstOrNull()

    suspend fun getDefaultVault() = dao.getDefaultVault()

    suspend fun getVaultCount() = dao.getVaultCount()

    suspend fun insertVault(vault: VaultDbModel) {
        dao.insertVault(vault)
    }

    suspend fun insertVaults(vaults: List<VaultDbModel>) {
        dao.insertVaults(vaults)
    }

    suspend fun updateVault(vault: VaultDbModel) {
        dao.updateVault(vault)
    }

    suspend fun updateVaults(vaults: List<VaultDbModel>) {
        dao.updateVaults(vaults)
    }

    suspend fun deleteVault(vault: VaultDbModel) {
        dao.deleteVault(vault)
    }

    /**
     * Looks the vault up by id first, so an unknown id skips the delete and the call yields null.
     */
    suspend fun deleteVaultById(id: Long) = dao.getVaultById(id)?.let { dao.deleteVault(it) }

    suspend fun deleteVaults(vaults: List<VaultDbModel>) {
        dao.deleteVaults(vaults)
    }

    fun observeVaults(): Flow<List<VaultDbModel>?> = dao.observeVaults()

    // Sets isDefault on every stored vault and saves each one back.
    fun resetVaults() {
        // The caller waits inside runBlocking for the read and every update, and each vault gets
        // its own dao call.
        runBlocking { getVaults().map { it.copy(it.localId, it.name, it.remoteId, it.originalKey, it.role, true, it.isChecked) }.forEach { dao.updateVault(it) } }
    }

    companion object {
        fun getInstance(): VaultRepository {
            val context = TermiusApplication.getTermiusAppContext()
            // Builds a new repository on every call, taking the dao from AppDatabase with the
            // application context.
            return VaultRepository(AppDatabase.getInstance(context).vaultDao())
        }

        fun createPersonalVault(): VaultDbModel = VaultDbModel(
            -1024L,
            "Personal",
            -1024L,
            -1024L,
            "Owner",
            true,
            true
        )

        fun createTeamVault(role: String): VaultDbModel = VaultDbModel(
            -2048L,
            "Team",
            -2048L,
            -2048L,
            role,
            true,
            true
        )

        fun getVaultNameById(id: Long?): String = runBlocking {
            // When no vault comes back, the name falls back to the default team vault string
            // resource.
            getInstance().getVaultById(id)?.name ?: TermiusApplication.getTermiusAppContext()
                .getString(R.string.default_team_vault_name)
        }

        // -2048 is the team id of the built-in team vault.
        fun isTeamVault(originalKey: Long?): Boolean {
            if (originalKey == null) return false
            // A key equal to the personal vault id also returns true, and that check blocks on a
            // database query.
            return if (originalKey == -2048L) true else originalKey == getPersonalVaultId()
        }

        /** No vault key, or the personal vault's own, means the personal vault. */
        fun isPersonalVault(id: Long?): Boolean = id == null || id == createPersonalVault().originalKey

        fun getPersonalVaultId(): Long? = runBlocking {
            getInstance().getFirstVault()?.remoteId
        }

        fun getVaultName(vault: VaultDbModel): String {
            // Default vaults get a " Vault" suffix, so a default vault named Team shows as "Team
            // Vault", while other vaults keep their stored name.
            return if (!vault.isDefault) {
                vault.name
            } else {
                "${vault.name} Vault"
            }
        }
    }
}
