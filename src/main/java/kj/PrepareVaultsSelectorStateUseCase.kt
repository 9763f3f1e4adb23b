/*
 * Builds the vault selector's state from the given vaults and the pro flag, keeping only the
 * vaults the access use case calls available.
 */
package kj

import ak.VaultsInteractor
import app.storage.VaultRepository
import app.sync.db.VaultDbModel
import bh.PromotionsRepository
import com.server.auditor.ssh.client.app.TermiusStorage
import mp.GetTeamAccessStatusUseCase
import mp.VaultsAccessUseCase
import vault.VaultsSelectorState

class PrepareVaultsSelectorStateUseCase(
    private val sessionStorage: TermiusStorage,
    private val vaultsInteractor: VaultsInteractor,
    private val promotionsRepository: PromotionsRepository,
    private val getTeamAccessStatusUseCase: GetTeamAccessStatusUseCase,
    private val vaultsAccessUseCase: VaultsAccessUseCase,
) {
    /** Names the checked vaults; choosing needs more than one available vault (pro mode, or logged out with local vaults). */
    fun prepare(isProModeActive: Boolean, vaults: List<VaultDbModel>): VaultsSelectorState {
        val available = vaults.filter(vaultsAccessUseCase::isAvailable)
        return VaultsSelectorState(
            canSelect = available.size > 1 && (isProModeActive || !sessionStorage.isLoggedIn()),
            title = available.filter { it.isChecked }.joinToString(", ") { VaultRepository.getVaultName(it) },
        )
    }
}
