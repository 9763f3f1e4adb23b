package vaultsettings

import kotlinx.serialization.Serializable

/** Every vault's session-logs setting, as the sync server answers it. */
@Serializable
class VaultLogsSettingsResponse(val vaults: List<RawSessionLogRecord>)
