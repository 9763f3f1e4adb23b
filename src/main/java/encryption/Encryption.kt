package encryption

import app.storage.VaultRepository

/** Which vault's key an item is encrypted with decides where it may be used. */
object Encryption {
    /** Items of the personal vault (no team key) can be used with a personal target. */
    @JvmStatic
    fun isCompatible(encryptedWith: Long?, targetIsPersonal: Boolean): Boolean =
        targetIsPersonal && VaultRepository.isPersonalVault(encryptedWith)
}
