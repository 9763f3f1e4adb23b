/*
 * Exposes the repository's vaults as a flow and rewrites the checked flag of every stored vault,
 * so that only the chosen vault, or every personal vault for Long.MIN_VALUE, ends up checked.
 */
package ak

import app.storage.VaultRepository
import app.sync.db.VaultDbModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The vaults and which of them are selected (checked) for the screens that filter by vault. */
class VaultsInteractor(private val vaultRepository: VaultRepository) {
    /**
     * A null emission from the repository becomes an empty list, so collectors never see null.
     */
    fun observeVaults(): Flow<List<VaultDbModel>> = vaultRepository.observeVaults().map { it.orEmpty() }

    fun observe(): Flow<List<VaultDbModel>> = observeVaults()

    /** Selects only the vault with this original key; Long.MIN_VALUE is the personal vault. */
    suspend fun selectVault(originalKey: Long) {
        val vaults = vaultRepository.getVaults()
        vaults.forEach { vault ->
            vault.isChecked = if (originalKey == Long.MIN_VALUE) {
                VaultRepository.isPersonalVault(vault.originalKey)
            } else {
                vault.originalKey == originalKey
            }
        }
        // The flags are changed on the loaded objects and only persist through this single update
        // of the whole list.
        vaultRepository.updateVaults(vaults)
    }
}
