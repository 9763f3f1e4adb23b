/*
 * Device kinds stored by constant name in team_devices, so renaming one breaks existing rows.
 */
package com.server.auditor.ssh.client.synchronization.api.models

/** Device kinds as the API names them; the constants are spelled like app.session.logs.DeviceType's. */
enum class UserDeviceType {
    IPHONE,
    GOOGLE,
    DESKTOP,
    UNKNOWN
}
