package sessionlogmodels

/** Whether the vault with this remote id keeps session logs (also called SessionLogsSettings). */
data class VaultLogsSettingsEntity(val vaultId: Long, val enabled: Boolean)
