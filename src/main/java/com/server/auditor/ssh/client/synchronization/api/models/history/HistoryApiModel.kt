/*
 * Carries one history entry's connection settings, status, tags and optional session-log file
 * data.
 */
package com.server.auditor.ssh.client.synchronization.api.models.history

/** One connection of the server's history, as LastConnectionDbModel.fromHistoryApiModel reads it. */
data class HistoryApiModel(
    val title: String?,
    val userName: String?,
    val host: String?,
    val port: Int?,
    val connectionType: String?,
    val connectionStatus: Int,
    val errorMessage: String?,
    val startupCommand: String?,
    val colorScheme: String?,
    val charset: String?,
    val localShellPath: String?,
    val localShellArgc: String?,
    val hostOsName: String?,
    val isUseMosh: Boolean,
    val moshServerCommand: String?,
    val environmenVariables: String?,
    val tags: List<String>?,
    val sessionLogData: SessionLogData?
) {
    /**
     * The session-log file's name and secret key; each may be null, and so may sessionLogData
     * itself.
     */
    data class SessionLogData(val filename: String?, val secretKey: String?)
}
