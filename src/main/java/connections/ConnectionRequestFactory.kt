package connections

import app.storage.VaultRepository

/** Builds connection requests for hosts of the app's vaults. */
class ConnectionRequestFactory(vaultRepository: VaultRepository)
