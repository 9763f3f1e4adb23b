package app.session.logs

/** A device of the team, as a session-log row shows it (also called DeviceInfo). */
data class TeamDevice(val deviceId: Long, val deviceType: DeviceType, val deviceName: String)
