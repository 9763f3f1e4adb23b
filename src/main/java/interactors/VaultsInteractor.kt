/*
 * Exposes the repository's vault stream to callers, mapping a null emission to an empty list so
 * they never see null.
 */
package interactors

import app.storage.VaultRepository
import app.sync.db.VaultDbModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The vaults the app holds, now and after each change. */
class VaultsInteractor(private val vaultRepository: VaultRepository) {
    fun observe(): Flow<List<VaultDbModel>> = vaultRepository.observeVaults().map { it.orEmpty() }
}
