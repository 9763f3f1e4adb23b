/*
 * Classifies vaults by two things: the exact role string combined with the default flag, or the
 * repository's key test applied to originalKey.
 */
package vp

import app.sync.db.VaultDbModel
import app.storage.VaultRepository

/** Kinds of vault, by the user's role in it and its key. */
object VaultFilters {
    /**
     * The role is compared exactly, so any other role string counts as shared, including one that
     * differs only in case.
     */
    private const val OWNER = "Owner"

    /** Shared with the user by someone else. */
    fun isSharedVault(vault: VaultDbModel): Boolean = vault.role != OWNER

    /** Owned by the user, other than the personal (default) vault. */
    fun isOwnedVault(vault: VaultDbModel): Boolean = vault.role == OWNER && !vault.isDefault

    fun isTeamVault(vault: VaultDbModel): Boolean = VaultRepository.isTeamVault(vault.originalKey)
}
