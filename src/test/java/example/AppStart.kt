/*
 * Wraps the server in use, so it is closed even if a step throws, and points the app's API at it
 * before the account and vault exist. Two finished sessions are then saved through the same
 * last-connection insert and log use case the app uses. Next it launches the session-logs
 * Activity, waits for the later host to appear and prints the composed tree. A failed wait is
 * swallowed, so the tree, or a placeholder, is printed either way.
 */
package example

import androidx.compose.runtime.Composition
import app.session.logs.ProtocolType
import app.session.logs.UploadState
import app.sessionlogs.SaveSessionLogUseCase
import app.sessionlogs.SessionLogManager
import app.sessionlogs.ApplySessionLogsLocalRetentionPolicyUseCase
import app.storage.LastConnectionsDaoRepository
import app.storage.SessionLogRepository
import app.storage.VaultRepository
import app.sync.db.LastConnectionDbModel
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsActivity
import connection.ConnectionStatus
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import syncserver.SyncServer

/**
 * The README's start command: does the host's part under Robolectric (the sync server stand-in with
 * the app's API base URL pointed at it, the Application, then the launcher Activity) and prints
 * what the screen shows, after two finished sessions saved their logs through the app. Left out of
 * the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() = SyncServer().start().use { server ->
        val storage = TermiusStorage.getInstance()
        storage.apiBaseUrl = server.baseUrl
        println("Sync server stand-in at ${server.baseUrl}")
        server.addAccount("ann@example.com", "key-a")
        storage.apiKey = ApiKey("ann@example.com", "key-a")
        // userId 1 matches the actorId that saveLog writes.
        storage.userId = 1
        runBlocking {
            // A vault must exist before the screen starts.
            VaultRepository.getInstance().insertVault(VaultRepository.createPersonalVault())
            saveLog(1, "db.internal", "2026-12-14T09:12:00Z", "2026-12-14T09:40:05Z", ConnectionStatus.success)
            saveLog(2, "web.internal", "2026-12-15T10:00:00Z", "2026-12-15T10:00:42Z", ConnectionStatus.unknown)
        }
        // setup() drives the Activity to resumed; the Application starts with it.
        val activity = Robolectric.buildActivity(SessionLogsActivity::class.java).setup().get()
        println("Started ${activity.application.javaClass.simpleName} and ${activity.javaClass.simpleName}")
        // runCatching swallows a timed-out wait, so the print below always runs.
        runCatching { testing.waitFor { Composition.of(activity)?.root?.find { it.text == "web.internal" } != null } }
        println(Composition.of(activity)?.root ?: "(no composed content)")
    }

    /** A finished ssh session: its last connection, then its log's record, saved by the app's use case. */
    private suspend fun saveLog(id: Long, host: String, start: String, end: String, status: ConnectionStatus) {
        // start fills createdAt and timestamp, while end goes only to insertSessionLog; isUseMosh
        // is left to its default.
        val connection = LastConnectionDbModel(
            id = id, title = null, username = "root", host = host, connectionType = "ssh", connectionStatus = status.ordinal,
            errorMessage = null, startupSnippetExpression = null, colorScheme = null, charset = null, localShellPath = null,
            localShellArgc = null, hostOs = null, moshServerCommand = null, deviceId = null, proxyType = null, proxyHost = null,
            proxyPort = null, proxyUsername = null, proxyPassword = null, envVariables = null, encryptedWith = null,
            hostLocalId = id, createdAt = start, updatedAt = null, timestamp = start, actorId = 1L, customTags = emptyList(),
            protocol = ProtocolType.SSH, sessionLogFilename = "log$id", sessionLogFileSecretKey = null,
            sessionLogFileStatus = UploadState.WRITING,
        )
        val lastConnections = LastConnectionsDaoRepository.getInstance()
        val sessionLogs = SessionLogRepository.getInstance()
        lastConnections.insert(connection)
        // The connection row is inserted first because the use case is handed that same
        // connection.
        SaveSessionLogUseCase(sessionLogs, ApplySessionLogsLocalRetentionPolicyUseCase(TermiusStorage.getInstance(), lastConnections, sessionLogs, SessionLogManager()))
            .insertSessionLog(connection, 2048, end, "checksum")
    }
}
