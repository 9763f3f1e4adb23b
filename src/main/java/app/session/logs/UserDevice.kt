package app.session.logs

/** A user's device as the API reports it. */
data class UserDevice(val id: Long, val deviceType: DeviceType, val name: String?)
