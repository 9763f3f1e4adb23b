/*
 * Runs session-log uploading the way the app does: a finished session is a file under session_logs
 * plus a last-connection row, a full sync is requested through the dependency provider, and the
 * uploads that sync enqueues on WorkManager run against a local sync server. syncAndUpload waits
 * for the syncing flag to rise and fall, then waits for every work tagged with the uploading
 * worker's class name to finish. Tests then check the server's stored logs, the connection's
 * upload state, the local file and the session-log rows. Other tests route traffic through a
 * byte-flipping proxy, exceed the per-host local limit, and call the cleaners and the analytics
 * interactor directly.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.worker

import android.content.Context
import android.util.SparseArray
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.session.logs.ProtocolType
import app.session.logs.SessionLogUploadRequest
import app.session.logs.SessionStatus
import app.session.logs.UploadState
import app.sessionlogs.SessionLogFilesCleaner
import app.sessionlogs.SessionLogManager
import app.sessionlogs.SessionLogUploader3
import app.sessionlogs.SessionLogsCleaner
import app.sessionlogs.SessionLogsRemover
import app.storage.LastConnectionsDaoRepository
import app.storage.SessionLogAnalyticsRepository
import app.storage.SessionLogRepository
import app.sync.db.LastConnectionDbModel
import app.sync.db.SessionLogDbModel
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.models.properties.SshProperties
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.sun.net.httpserver.HttpServer
import com.valmenex.termius.libtermius.wrappers.SessionLogAnalyticsInteractor
import com.valmenex.termius.libtermius.wrappers.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import rm.TerminalSessionEntry
import sessionlimits.MAX_LOCAL_SESSION_LOGS_PER_HOST
import syncserver.SyncServer
import tg.DependencyProvider
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Date
import kotlin.random.Random
import utils.DateUtils

/** The session-log upload as the app runs it: a sync request, WorkManager, the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionLogUploadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = SyncServer().start()
    private val connections = LastConnectionsDaoRepository.getInstance()
    private val sessionLogs = SessionLogRepository.getInstance()
    /**
     * Created when the test is built; finishSession writes "<name>.log" files here.
     */
    private val logsDir = File(context.filesDir, "session_logs").apply { mkdirs() }

    @Before
    fun setUp() = runBlocking {
        // WorkManager keeps one instance per process; drop an earlier test's so that the app
        // starts its own, on its own files, when it first schedules.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // Clears the delegate as well, so getInstance cannot hand back a leftover instance.
        WorkManagerImpl.setDelegate(null)
        // The repositories are process-wide singletons, so their rows are emptied before each
        // test.
        connections.deleteAll()
        sessionLogs.deleteAll()
        server.addAccount("ann", "key-a")
        TermiusStorage.getInstance().apiKey = ApiKey("ann", "key-a")
        TermiusStorage.getInstance().apiBaseUrl = server.baseUrl
    }

    @After
    fun stop() = server.close()

    /** What the terminal does when a logged session ends: the log file and its connection row. */
    private suspend fun finishSession(name: String, bytes: ByteArray, idOnServer: Long = -1, synced: Boolean = false, at: Long = 0): Long {
        // The file is written before the row is inserted, so the row never points at a missing
        // file.
        File(logsDir, "$name.log").writeBytes(bytes)
        // Built in READY_TO_UPLOAD state, which is what the sync looks for when it schedules
        // uploads.
        val connection = LastConnectionDbModel.fromActiveConnection(
            ActiveConnection(null, "uuid-$name", host = "example.org", hostId = 3, sshProperties = SshProperties("root", 22)),
            null, ProtocolType.SSH, name, "", UploadState.READY_TO_UPLOAD
        )
        // The timestamp is a fixed base plus at minutes, so at = 2 adds 120_000 ms and a larger at
        // always means a later session.
        val id = connections.insert(connection.copy(idOnServer = idOnServer, timestamp = DateUtils.formatDate(Date(1_700_000_000_000 + at * 60_000))))
        // With synced set, a COMPLETED session-log row keyed by the new connection id is added,
        // holding the file's byte count.
        if (synced) sessionLogs.insert(SessionLogDbModel(id, 100 + at, bytes.size.toLong(), "c", "d", "d", SessionStatus.COMPLETED, null, null))
        return id
    }

    /**
     * Thirty seconds, long enough for the multi-megabyte upload.
     */
    private fun waitFor(condition: () -> Boolean) = testing.waitFor(30_000, condition)

    /** Runs one sync request to its end, then every upload it scheduled. */
    private fun syncAndUpload(): List<WorkInfo> {
        val syncing = mutableListOf<Boolean>()
        // Records every value the flag takes, including the one delivered when the observer is
        // attached.
        TermiusStorage.getInstance().isSyncingLiveData.observeForever { syncing += it }
        DependencyProvider.getInstance().syncServiceHelper.startFullSync()
        // Needs more than one value and a final false, so a false that was already there before
        // the sync started does not end the wait.
        waitFor { syncing.size > 1 && !syncing.last() }
        return finishedUploads()
    }

    private fun finishedUploads(): List<WorkInfo> {
        val tag = SessionLogFileUploadingWorker::class.java.name
        var infos = emptyList<WorkInfo>()
        // getWorkInfosByTag returns a future, read with get(). all() is true on an empty list, so
        // when no upload was scheduled this returns at once with no work infos.
        waitFor { infos = WorkManager.getInstance(context).getWorkInfosByTag(tag).get(); infos.all { it.state.isFinished } }
        return infos
    }

    private suspend fun logFile(name: String) = SessionLogManager().getLogFile(context, name)

    @Test
    fun aFinishedLogIsScheduledBySyncAndUploadedInChunksInOrder() = runBlocking {
        // Seeded bytes give the same content on every run, and the extra 321 bytes keep the size
        // off a whole number of mebibytes.
        val bytes = Random(3).nextBytes(11 * 1024 * 1024 + 321)
        val id = finishSession("big", bytes, idOnServer = 42)

        // Exactly one upload work is expected, and it succeeds.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), syncAndUpload().map { it.state })

        val remote = server.sessionLogs().single()
        assertEquals("COMPLETED", remote.status)
        assertEquals(42L, remote.lastConnectionId)
        // The server must hold the same bytes in the same order, tied to server connection id 42.
        assertArrayEquals(bytes, remote.content)
        assertEquals(UploadState.UPLOADED, connections.getById(id)!!.sessionLogFileStatus)
        // Once uploaded, the local file is gone.
        assertNull(logFile("big"))
        val stored = sessionLogs.loadAll().single()
        // The local row links the local connection id to the server's log id.
        assertEquals(listOf(id, remote.id), listOf(stored.lastConnectionId, stored.remoteId))
        assertEquals(SessionStatus.COMPLETED, stored.uploadStatus)

        // An unpaid account keeps one log on the server: the next upload's answer lists the
        // first one as dropped, and the app removes its record.
        val second = finishSession("small", "second log".toByteArray(), idOnServer = 43)
        assertTrue(syncAndUpload().all { it.state == WorkInfo.State.SUCCEEDED })
        // Only the second log's row remains locally.
        assertEquals(listOf(second), sessionLogs.loadAll().map { it.lastConnectionId })
    }

    @Test
    fun aConflictDropsTheLogAndAMissingInputFailsWithoutARequest() = runBlocking {
        val api = SessionLogUploader3(DependencyProvider.getApiClient(), DependencyProvider.getNetworkChecker())
        // Uploads a log for server connection 42 directly, before the session exists, so the
        // worker's later upload for the same connection conflicts.
        api.uploadSessionLog(SessionLogUploadRequest(42, 1, "c", "2026-12-15T12:00:00Z"))
        finishSession("taken", "log".toByteArray(), idOnServer = 42)

        // The work fails, yet the conflict removes the local file and leaves no session-log row.
        assertEquals(listOf(WorkInfo.State.FAILED), syncAndUpload().map { it.state })
        assertNull(logFile("taken"))
        assertTrue(sessionLogs.loadAll().isEmpty())

        // The file "taken" was deleted above, so this hand-built work has nothing to read.
        val input = Data.Builder().putLong("last_connection_local_id", 1).putLong("last_connection_remote_id", 7)
            .putString("session_log_filename", "taken").putString("session_log_disconnected_at", "2026-12-15T12:00:00Z")
        val work = OneTimeWorkRequest.Builder(SessionLogFileUploadingWorker::class.java).setInputData(input.build()).build()
        WorkManager.getInstance(context).enqueue(work)
        waitFor { WorkManager.getInstance(context).getWorkInfoById(work.id).get()!!.state.isFinished }
        assertEquals(WorkInfo.State.FAILED, WorkManager.getInstance(context).getWorkInfoById(work.id).get()!!.state)
        // The server count stays at the one log from the conflict setup.
        assertEquals(1, server.sessionLogs().size)
    }

    @Test
    fun aChunkTheStorageGotOtherwiseFailsTheUpload() = runBlocking {
        // Between the app and the server: forwards every call, but flips a byte of each chunk.
        val http = OkHttpClient()
        val proxy = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The trailing slash matters because the handler drops the leading slash of each request
        // path before appending it to the server's base URL.
        val proxyUrl = "http://localhost:${proxy.address.port}/"
        proxy.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes()
            // Only PUT bodies are changed; adding one to the first byte wraps through toByte, so
            // 0xFF becomes 0x00.
            if (exchange.requestMethod == "PUT") body[0] = (body[0] + 1).toByte()
            val request = Request.Builder().url(server.baseUrl + exchange.requestURI.toString().drop(1))
                .method(exchange.requestMethod, body.toRequestBody())
                .header("Authorization", exchange.requestHeaders.getFirst("Authorization") ?: "").build()
            http.newCall(request).execute().use { response ->
                val answer = response.body!!.bytes().decodeToString().replace(server.baseUrl, proxyUrl).encodeToByteArray()
                // Copies the ETag and checksum headers, so the server's values, computed over the
                // altered body, reach the app.
                listOf("ETag", "x-amz-checksum-sha256", "Content-Type").forEach { name ->
                    response.header(name)?.let { exchange.responseHeaders.add(name, it) }
                }
                // In HttpServer, -1 means no body follows, while 0 would mean a chunked body of
                // unknown length.
                exchange.sendResponseHeaders(response.code, if (answer.isEmpty()) -1 else answer.size.toLong())
                exchange.responseBody.write(answer)
            }
            exchange.close()
        }
        proxy.start()
        TermiusStorage.getInstance().apiBaseUrl = proxyUrl
        val id = finishSession("flipped", "a log the storage gets wrong".toByteArray(), idOnServer = 5)

        try {
            assertEquals(listOf(WorkInfo.State.FAILED), syncAndUpload().map { it.state })
        } finally {
            // The proxy is stopped even when the assertion throws.
            proxy.stop(0)
        }
        assertEquals("CREATED", server.sessionLogs().single().status)
        assertNotNull(logFile("flipped"))
        // The server log stays CREATED, the file is kept and the row stays READY_TO_UPLOAD, so a
        // later sync finds the log ready again.
        assertEquals(UploadState.READY_TO_UPLOAD, connections.getById(id)!!.sessionLogFileStatus)
    }

    @Test
    fun recordingALogRemovesTheOldestOfItsHostPastTheLimit() = runBlocking {
        // The API key is cleared for this test.
        TermiusStorage.getInstance().apiKey = null
        // Creates one more completed log than the per-host limit, all for the same host, at
        // minutes 0 to the limit.
        val ids = (0L until MAX_LOCAL_SESSION_LOGS_PER_HOST + 1L).map { finishSession("old$it", byteArrayOf(1), synced = true, at = it) }
        val newest = finishSession("new", byteArrayOf(2), at = 1000)

        syncAndUpload()

        val kept = (ids.drop(2) + newest).toSet()
        // With limit N, the host ends up with N + 2 logs once the newest is added; the two oldest,
        // old0 and old1, lose their files and their rows, leaving N + 1 minus one, that is N.
        assertEquals(listOf("old0", "old1"), (0 until ids.size).map { "old$it" }.filter { logFile(it) == null })
        assertNotNull(logFile("new"))
        assertEquals(kept, sessionLogs.loadAll().map { it.lastConnectionId }.toSet())
    }

    @Test
    fun cleanersDeleteTheFilesAndRowsTheyAreGiven() = runBlocking {
        val a = finishSession("a", byteArrayOf(1), synced = true)
        val b = finishSession("b", byteArrayOf(1), synced = true)
        val c = finishSession("c", byteArrayOf(1), synced = true)

        // The three calls remove different things. cleanUpSessionLogs removes a's file and
        // session-log row but keeps its connection. deleteSessionLogFiles removes only b's file.
        // removeStaleSessionLogs removes c's file and connection but keeps its session-log row.
        SessionLogsCleaner(connections, sessionLogs, SessionLogManager()).cleanUpSessionLogs(context, a)
        SessionLogFilesCleaner(connections, SessionLogManager()).deleteSessionLogFiles(context, b)
        SessionLogsRemover(connections, SessionLogManager()).removeStaleSessionLogs(context, listOfNotNull(connections.getById(c)))

        assertEquals(listOf(null, null, null), listOf(logFile("a"), logFile("b"), logFile("c")))
        assertEquals(listOf(b, c), sessionLogs.loadAll().map { it.lastConnectionId })
        assertEquals(listOf(a, b), connections.loadAll().map { it.id })
    }

    @Test
    fun closedSessionsAreReportedUntilTheirEventIsSent() = runBlocking {
        // A scope with its own Job, so settle can join the coroutines it launched.
        val scope = CoroutineScope(Job())
        val repository = SessionLogAnalyticsRepository.getInstance()
        // Empties the analytics store, which is shared across tests.
        repository.getAll().forEach { repository.deleteEntry(it.connectionUuid) }
        val interactor = SessionLogAnalyticsInteractor(scope, repository, sessionManager = SessionManager.getInstance())
        val sessions = SparseArray<TerminalSessionEntry>().apply {
            // Key 4 has a terminal session of size 500 for connection "gone"; key 9 has no session
            // at all.
            put(4, TerminalSessionEntry(TerminalSessionEntry.TerminalSession(500), ActiveConnection(null, "gone")))
            put(9, TerminalSessionEntry(null, ActiveConnection(null, "no-session")))
        }
        // Joins only the children that exist when it is called, so it runs after each step.
        suspend fun settle() = scope.coroutineContext.job.children.toList().joinAll()

        interactor.handleActiveSessions(sessions)
        settle()
        interactor.sendConnectionCloseEventsIfNeeded()
        settle()
        interactor.handleSuccessAnalyticsSending("gone")
        settle()

        // Only "gone" is reported, with size 500 taken from its session; once its sending
        // succeeds, the stored entry is removed.
        assertEquals(listOf("Session Log Closed {reason=32, connection=gone, size=500}"), ShadowLog.getLogsForTag("Analytics").map { it.msg })
        assertTrue(repository.getAll().isEmpty())
    }
}
