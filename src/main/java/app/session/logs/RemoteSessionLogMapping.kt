package app.session.logs

import app.sync.db.SessionLogDbModel

/**
 * The server's record as a local session-log row. Its last connection is not known here: the
 * caller sets lastConnectionId. A status the app doesn't know reads as UNKNOWN.
 */
fun RemoteSessionLog.toDbModel(): SessionLogDbModel? = SessionLogDbModel(
    0L,
    id,
    size,
    checksum,
    disconnectedAt,
    updatedAt,
    SessionStatus.entries.firstOrNull { it.name == status } ?: SessionStatus.UNKNOWN,
    ipAddress,
    location
)
