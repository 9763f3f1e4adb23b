/*
 * Decides for each vault whether the selector can offer it, from the vault's type, the sign-in
 * state, the team access status and the promotion flag.
 */
package mp

import app.sync.db.VaultDbModel
import bh.PromotionsRepository
import com.server.auditor.ssh.client.app.TermiusStorage
import lp.TeamAccessStatusChecker
import vaults.VaultTypes

/** Whether the selector offers a vault: team vaults need team access, unless their promotion is shown. */
class VaultsAccessUseCase(
    private val termiusStorage: TermiusStorage,
    private val promotionsRepository: PromotionsRepository,
    private val getTeamAccessStatusUseCase: GetTeamAccessStatusUseCase,
) {
    /**
     * Evaluation short-circuits, so the access status is fetched only for team vaults while signed
     * in. Example: a team vault for a signed-out user is still offered until its promotion is
     * dismissed.
     */
    fun isAvailable(vault: VaultDbModel): Boolean =
        !VaultTypes.isTeam(vault) || (termiusStorage.isLoggedIn() &&
            !TeamAccessStatusChecker.isRestricted(getTeamAccessStatusUseCase.getStatus())) ||
            !promotionsRepository.isTeamVaultPromotionDismissed()
}
