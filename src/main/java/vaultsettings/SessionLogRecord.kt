package vaultsettings

import app.session.logs.SessionLogsSetting

/** A vault's session-logs setting as the server sends it; the personal vault comes without an id. */
data class RawSessionLogRecord(val id: Long?, val settings: SessionLogsSetting)

/** A vault's session-logs setting by vault id. */
data class SessionLogRecord(val id: Long, val settings: SessionLogsSetting)
