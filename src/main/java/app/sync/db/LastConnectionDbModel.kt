/*
 * Holds one connection-history record as stored locally, with getters that decode its raw string
 * and integer columns back into enums. Two factories build records: one from a history entry
 * synced from the server, and one from a live ActiveConnection. fromHistoryApiModel leaves the
 * proxy, device, host-link, actor and timestamp fields null and sets status to 0.
 * fromActiveConnection reads the first present SSH, telnet or local property set, loads the host's
 * tag titles, stamps the current time and sets status to 1. The decoding getters fall back to
 * unknown or none instead of throwing on unexpected stored values.
 */
package app.sync.db

import android.text.TextUtils
import app.session.logs.ProtocolType
import app.session.logs.UploadState
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.database.models.TagDBModel
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.models.properties.LocalProperties
import com.server.auditor.ssh.client.models.properties.SshProperties
import com.server.auditor.ssh.client.models.properties.TelnetProperties
import com.server.auditor.ssh.client.synchronization.api.models.history.HistoryApiModel
import connection.ConnectionType
import connections.mapping.TagMapper
import helpers.ConnectionHelper
import java.util.Date
import os.OsModel
import connection.ConnectionStatus
import utils.DateUtils

/**
 * connectionStatus stores an enum ordinal, while connectionType and hostOs store enum names, so
 * the getters below are the only typed view of them; localShellArgc holds shell arguments joined
 * with commas.
 */
data class LastConnectionDbModel(
    val id: Long = 0,
    val idOnServer: Long = -1,
    val title: String?,
    val username: String?,
    val host: String?,
    val port: Int? = 22,
    val connectionType: String?,
    val connectionStatus: Int = DEFAULT_STATUS_ORDINAL,
    val errorMessage: String?,
    val startupSnippetExpression: String?,
    val colorScheme: String?,
    val charset: String?,
    val localShellPath: String?,
    val localShellArgc: String?,
    val hostOs: String?,
    val isUseMosh: Boolean = false,
    val moshServerCommand: String?,
    val status: Int = 1,
    val deviceId: Long?,
    val proxyType: String?,
    val proxyHost: String?,
    val proxyPort: Int?,
    val proxyUsername: String?,
    val proxyPassword: String?,
    val envVariables: String?,
    val isShared: Boolean = false,
    val encryptedWith: Long?,
    val hostLocalId: Long?,
    val createdAt: String,
    val updatedAt: String?,
    val timestamp: String?,
    val actorId: Long?,
    val customTags: List<String>,
    val protocol: ProtocolType?,
    val sessionLogFilename: String?,
    val sessionLogFileSecretKey: String?,
    val sessionLogFileStatus: UploadState
) {
    /**
     * Decodes the stored ordinal by its position in ConnectionStatus.entries. Any out-of-range
     * value, such as -1 or the entry count itself, maps to unknown. Because rows keep the ordinal,
     * reordering the enum changes what already stored records decode to.
     */
    fun getConnectionStatusEnum(): ConnectionStatus {
        return if (connectionStatus in ConnectionStatus.entries.indices) {
            ConnectionStatus.entries[connectionStatus]
        } else {
            ConnectionStatus.unknown
        }
    }

    /**
     * Parsing of the stored name, including a null name, is left entirely to
     * ConnectionType.getConnectionType.
     */
    fun getConnectionTypeEnum(): ConnectionType {
        return ConnectionType.getConnectionType(connectionType)
    }

    /**
     * Null, empty or whitespace-only names return none without calling valueOf. valueOf needs an
     * exact, case-sensitive constant name, so a nonblank value that matches nothing also returns
     * none through the caught IllegalArgumentException.
     */
    fun getHostOsEnum(): OsModel.OsType {
        return if (hostOs.isNullOrBlank()) {
            OsModel.OsType.none
        } else {
            try {
                OsModel.OsType.valueOf(hostOs)
            } catch (exception: IllegalArgumentException) {
                OsModel.OsType.none
            }
        }
    }

    /**
     * True only for ssh and telnet records whose host link is missing, with both null and 0
     * counting as unset; every other connection type returns false whatever hostLocalId holds.
     */
    fun isHostLocalIdUnset(): Boolean {
        return getConnectionTypeEnum() in arrayOf(ConnectionType.ssh, ConnectionType.telnet) &&
            (hostLocalId == null || hostLocalId == 0L)
    }

    companion object {
        /**
         * Default for connectionStatus, so a record built without an explicit status decodes to
         * unknown.
         */
        private val DEFAULT_STATUS_ORDINAL = ConnectionStatus.unknown.ordinal

        /**
         * id and idOnServer keep their defaults of 0 and -1, createdAt is left empty and
         * sessionLogFileStatus starts at NONE. isShared is true exactly when an encryptedWith id
         * is passed. A null port becomes 22 and null tags become an empty list.
         */
        fun fromHistoryApiModel(
            historyApiModel: HistoryApiModel,
            encryptedWith: Long?
        ): LastConnectionDbModel {
            return LastConnectionDbModel(
                title = historyApiModel.title,
                username = historyApiModel.userName,
                host = historyApiModel.host,
                port = historyApiModel.port ?: 22,
                connectionType = historyApiModel.connectionType,
                connectionStatus = historyApiModel.connectionStatus,
                errorMessage = historyApiModel.errorMessage,
                startupSnippetExpression = historyApiModel.startupCommand,
                colorScheme = historyApiModel.colorScheme,
                charset = historyApiModel.charset,
                localShellPath = historyApiModel.localShellPath,
                localShellArgc = historyApiModel.localShellArgc,
                hostOs = historyApiModel.hostOsName,
                isUseMosh = historyApiModel.isUseMosh,
                moshServerCommand = historyApiModel.moshServerCommand,
                envVariables = historyApiModel.environmenVariables,
                isShared = encryptedWith != null,
                encryptedWith = encryptedWith,
                createdAt = "",
                updatedAt = null,
                customTags = historyApiModel.tags.orEmpty(),
                sessionLogFilename = historyApiModel.sessionLogData?.filename,
                sessionLogFileSecretKey = historyApiModel.sessionLogData?.secretKey,
                sessionLogFileStatus = UploadState.NONE,
                status = 0,
                deviceId = null,
                proxyType = null,
                proxyHost = null,
                proxyPort = null,
                proxyUsername = null,
                proxyPassword = null,
                hostLocalId = null,
                timestamp = null,
                actorId = null,
                protocol = null
            )
        }

        /**
         * Reads exactly one property set, checked in the order SSH, telnet, local. The locals
         * below start at their defaults and are overwritten only by the chosen branch, so a
         * connection with no property set keeps port 22 and null for everything else. hostOs and
         * connectionType are written as enum names and connectionStatus as an ordinal, matching
         * the decoders above.
         */
        suspend fun fromActiveConnection(
            activeConnection: ActiveConnection,
            encryptedWith: Long?,
            protocol: ProtocolType,
            sessionLogFilename: String,
            sessionLogFileSecretKey: String,
            sessionLogFileStatus: UploadState
        ): LastConnectionDbModel {
            val sshProperties: SshProperties? = activeConnection.sshProperties
            val telnetProperties: TelnetProperties? = activeConnection.telnetProperties
            val localProperties: LocalProperties? = activeConnection.localProperties
            var username: String? = null
            // Stays 22 only when no property set is present, because each branch below either
            // assigns its own port or, for local sessions, clears it to null.
            var port: Int? = 22
            var startupCommand: String? = null
            var colorScheme: String? = null
            var charset: String? = null
            var localPath: String? = null
            var localArgc: String? = null
            var moshServerCommand: String? = null
            var proxyType: String? = null
            var proxyHost: String? = null
            var proxyPort: Int? = null
            var proxyUsername: String? = null
            var proxyPassword: String? = null
            var environmentVariables: String? = null
            // If several sets are present, SSH wins. Each proxy field stays null when the proxy or
            // its identity is absent, thanks to the safe calls.
            if (sshProperties != null) {
                username = sshProperties.user
                port = sshProperties.port
                startupCommand = sshProperties.startupSnippet?.script
                colorScheme = sshProperties.colorScheme
                charset = sshProperties.charset
                moshServerCommand = sshProperties.moshServerCommand
                proxyType = sshProperties.proxy?.type?.name
                proxyHost = sshProperties.proxy?.host
                proxyPort = sshProperties.proxy?.port
                proxyUsername = sshProperties.proxy?.identity?.username
                proxyPassword = sshProperties.proxy?.identity?.password
                environmentVariables = sshProperties.environmentVariables
            } else if (telnetProperties != null) {
                username = telnetProperties.user
                port = telnetProperties.port
                colorScheme = telnetProperties.colorScheme
                charset = telnetProperties.charset
            } else if (localProperties != null) {
                localPath = localProperties.localPath
                // Joins non-empty arguments with commas, so ["-l", "-i"] is stored as "-l,-i"; a
                // null or empty list is stored as null rather than an empty string.
                localArgc = if (localProperties.localArgv?.takeIf { it.isNotEmpty() } != null) {
                    TextUtils.join(",", localProperties.localArgv)
                } else {
                    null
                }
                // Local sessions store an empty username and a null port, unlike the null username
                // and port 22 left when no property set is present.
                username = ""
                port = null
            }
            // A null user id leaves actorId null after the safe toLong call below.
            val userId = AppStorage.getInstance().userId
            val hostId = activeConnection.hostId
            // Only the tag titles are kept, copied in the order TagMapper returns them into a list
            // presized to the tag count.
            val tags: List<TagDBModel> = TagMapper().loadTags(hostId)
            val customTags: ArrayList<String> = ArrayList(tags.size)
            for (tag in tags) {
                customTags.add(tag.title)
            }
            // timestamp is the current time formatted by DateUtils, hostLocalId repeats the host
            // id used for the tag lookup, updatedAt starts null, status is 1 and deviceId is
            // Long.MIN_VALUE. The caller supplies the protocol and the session-log name, key and
            // state unchanged.
            return LastConnectionDbModel(
                title = activeConnection.alias,
                username = username,
                host = activeConnection.host,
                port = port,
                connectionType = activeConnection.type.name,
                connectionStatus = activeConnection.connectionStatus.ordinal,
                errorMessage = activeConnection.errorMessage,
                startupSnippetExpression = startupCommand,
                colorScheme = colorScheme,
                charset = charset,
                localShellPath = localPath,
                localShellArgc = localArgc,
                hostOs = activeConnection.osModelType.name,
                isUseMosh = ConnectionHelper.isMoshEnabled(
                    activeConnection
                ),
                moshServerCommand = moshServerCommand,
                proxyType = proxyType,
                proxyHost = proxyHost,
                proxyPort = proxyPort,
                proxyUsername = proxyUsername,
                proxyPassword = proxyPassword,
                envVariables = environmentVariables,
                isShared = encryptedWith != null,
                encryptedWith = encryptedWith,
                createdAt = activeConnection.createdAt,
                updatedAt = null,
                customTags = customTags,
                actorId = userId?.toLong(),
                hostLocalId = activeConnection.hostId,
                timestamp = DateUtils.formatDate(
                    Date()
                ),
                protocol = protocol,
                sessionLogFilename = sessionLogFilename,
                sessionLogFileSecretKey = sessionLogFileSecretKey,
                sessionLogFileStatus = sessionLogFileStatus,
                status = 1,
                deviceId = Long.MIN_VALUE
            )
        }
    }
}
