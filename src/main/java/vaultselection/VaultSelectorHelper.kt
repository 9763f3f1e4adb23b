/*
 * Sets the label to the personal vault's name when the id counts as personal, and otherwise to
 * whatever name the repository finds for that id.
 */
package vaultselection

import android.widget.TextView
import app.storage.VaultRepository

/** Shows which vault a screen works in. */
object VaultSelectorHelper {
    @JvmStatic
    fun setupVaultSelector(view: TextView, vaultId: Long?) {
        view.text = if (VaultRepository.isPersonalVault(vaultId)) {
            VaultRepository.getVaultName(VaultRepository.createPersonalVault())
        } else {
            VaultRepository.getVaultNameById(vaultId)
        }
    }
}
