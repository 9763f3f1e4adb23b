package app.storage

/** The vault repository under the name some callers use. */
typealias VaultDaoRepository = VaultRepository
