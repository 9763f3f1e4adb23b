/*
 * Gives the team device model a second name inside the session-log models package.
 */
package sessionlogmodels

typealias DeviceInfo = app.session.logs.TeamDevice
