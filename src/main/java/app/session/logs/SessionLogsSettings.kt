/*
 * A second name for VaultLogsSettingsEntity; no new type is made.
 */
package app.session.logs

typealias SessionLogsSettings = sessionlogmodels.VaultLogsSettingsEntity
