/*
 * Both checks judge a vault by its originalKey: isPersonal does so directly, and isTeam does so
 * through VaultFilters.isTeamVault.
 */
package vaults

import app.storage.VaultRepository
import app.sync.db.VaultDbModel
import vp.VaultFilters

/** The kinds of vault that policies tell apart. */
object VaultTypes {
    @JvmStatic
    fun isPersonal(vault: VaultDbModel): Boolean = VaultRepository.isPersonalVault(vault.originalKey)

    @JvmStatic
    fun isTeam(vault: VaultDbModel): Boolean = VaultFilters.isTeamVault(vault)
}
