/*
 * Reads one dismissal flag from the insensitive settings store; nothing here writes it.
 */
package bh

import storage.InsensitiveKeyValueRepository

/** Which promotions the user has already dismissed; a team promotion hides team vaults from the selector. */
class PromotionsRepository(private val repository: InsensitiveKeyValueRepository) {
    /**
     * False until the key has been stored.
     */
    fun isTeamVaultPromotionDismissed(): Boolean = repository.getBoolean(KEY_TEAM_VAULT_PROMOTION_DISMISSED, false)

    private companion object {
        const val KEY_TEAM_VAULT_PROMOTION_DISMISSED = "team_vault_promotion_dismissed"
    }
}
