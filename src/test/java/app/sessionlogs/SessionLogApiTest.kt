/*
 * Runs the session-log clients against a local sync server. The full upload goes: initiate the
 * log, presign its chunks, upload each chunk to its presigned URL, then complete the file. The
 * tests also check how each client turns server and connection failures into its own result type.
 * Each test has its own server, started when the test object is built and closed afterwards. Setup
 * creates two accounts, signs in as the first and points the app storage at the server.
 */
package app.sessionlogs

import app.session.logs.PresignChunkRequest
import app.session.logs.SessionLogUploadRequest
import app.session.logs.SessionLogsSetting
import app.session.logs.UploadedChunk
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.ApiErrorFactory
import com.server.auditor.ssh.client.models.ApiNetworkFailure
import com.server.auditor.ssh.client.models.ApiResponseMapper
import com.server.auditor.ssh.client.models.ApiServerFailure
import com.server.auditor.ssh.client.models.BadRequestError
import com.server.auditor.ssh.client.models.ClientFailure
import com.server.auditor.ssh.client.models.HttpErrorResponse
import com.server.auditor.ssh.client.models.NotFoundError
import com.server.auditor.ssh.client.models.NotPermittedError
import com.server.auditor.ssh.client.models.NotPermittedResponse
import com.server.auditor.ssh.client.models.ServerFailure
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import sessionlogmodels.UpdatePersonalVaultRequest
import syncserver.SyncServer
import tg.DependencyProvider
import java.security.MessageDigest
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SessionLogApiTest {
    /**
     * JUnit builds a new test object for each test, so every test starts with a fresh server.
     */
    private val server = SyncServer().start()
    private val factory get() = DependencyProvider.getSyncRestApiClientFactory()
    private val dispatcher get() = DependencyProvider.getNetworkChecker()
    /**
     * Each access constructs a new client object, so none is carried from one step to the next,
     * and a change of key takes effect on the next call.
     */
    private val initiator get() = SessionLogUploader3(factory, dispatcher)
    private val presigner get() = SessionLogPresigner(factory, dispatcher)
    private val chunkUploader get() = SessionLogUploader2(factory, dispatcher)
    private val completer get() = SessionLogUploader(factory, dispatcher)

    @Before
    fun signIn() {
        server.addAccount("ann", "key-a")
        // A second account lets the tests check that one account cannot act on another account's
        // logs.
        server.addAccount("bob", "key-b")
        signInAs("ann", "key-a")
        TermiusStorage.getInstance().apiBaseUrl = server.baseUrl
    }

    @After
    fun stop() = server.close()

    private fun signInAs(username: String, key: String) {
        TermiusStorage.getInstance().apiKey = ApiKey(username, key)
    }

    /**
     * Base64 SHA-256, the same form the server reports for the bytes it receives.
     */
    private fun sha(bytes: ByteArray) =
        Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes))

    private suspend fun initiate(connectionId: Long, content: ByteArray) =
        initiator.uploadSessionLog(SessionLogUploadRequest(connectionId, content.size.toLong(), sha(content), "2026-12-15T12:00:00Z"))

    private suspend fun createdId(connectionId: Long = 7, content: ByteArray = "log".toByteArray()) =
        (initiate(connectionId, content) as SessionLogUploader3.UploadResult.Success).response.remoteId

    @Test
    fun aFileGoesUpInChunksAndTheServerJoinsThemInOrder() = runBlocking {
        // The chunks differ in content and size, so joining them in the wrong order would give a
        // different file.
        val chunks = listOf("first chunk|".toByteArray(), "second".toByteArray())
        val content = chunks.reduce(ByteArray::plus)
        val id = createdId(content = content)

        // Part numbers start at 1 and follow the chunk order.
        val presigned = presigner.presignChunks(id, chunks.mapIndexed { i, c -> PresignChunkRequest(c.size, sha(c), i + 1) })
        val infos = (presigned as SessionLogPresigner.PresignResult.Success).response
        // Pairs each presigned slot with its chunk by position, which relies on the answer keeping
        // the request's order.
        val uploaded = infos.zip(chunks).map { (info, bytes) ->
            val result = chunkUploader.uploadChunk(info.url, bytes, info.checksum) as SessionLogUploader2.UploadResult.Success
            assertEquals(info.checksum, result.responseChecksum)
            // Completion needs each part's entity tag, checksum and size as the server reported
            // them.
            UploadedChunk(result.entityTag, result.responseChecksum, info.chunkSize)
        }
        val completed = completer.uploadSessionLogFile(id, uploaded) as SessionLogUploader.UploadResult.Success

        assertEquals(id, completed.response.sessionLog?.id)
        assertEquals("COMPLETED", completed.response.sessionLog?.status)
        // The server's stored file equals the two chunks joined in part order.
        assertArrayEquals(content, server.sessionLogs().single().content)
    }

    @Test
    fun aSecondInitiateForTheSameConnectionIsAConflict() = runBlocking {
        createdId(connectionId = 3)
        // Initiating again for a connection that already has a log is answered as a conflict, not
        // as a general failure.
        assertEquals(SessionLogUploader3.UploadResult.ConflictOccurred, initiate(3, "again".toByteArray()))
    }

    @Test
    fun unknownIdsForeignLogsAndBadRequestsMapToTheirResults() = runBlocking {
        val chunk = listOf(PresignChunkRequest(3, sha("log".toByteArray()), 1))
        // Id 999 was never created, so both presigning and completing report NotFound.
        assertEquals(SessionLogPresigner.PresignResult.NotFound, presigner.presignChunks(999, chunk))
        assertEquals(SessionLogUploader.UploadResult.NotFound, completer.uploadSessionLogFile(999, emptyList()))

        val id = createdId()
        // On a real log, an empty chunk list and an entity tag the server never issued are both
        // rejected as bad requests.
        assertEquals(SessionLogPresigner.PresignResult.BadRequest, presigner.presignChunks(id, emptyList()))
        assertEquals(
            SessionLogUploader.UploadResult.BadRequest,
            completer.uploadSessionLogFile(id, listOf(UploadedChunk("\"never-uploaded\"", "x", 3))),
        )

        signInAs("bob", "key-b")
        // Signed in as the second account, both clients get NotPermitted for the first account's
        // log.
        assertEquals(SessionLogPresigner.PresignResult.NotPermitted, presigner.presignChunks(id, chunk))
        assertEquals(SessionLogUploader.UploadResult.NotPermitted, completer.uploadSessionLogFile(id, emptyList()))

        signInAs("bob", "wrong")
        // A wrong key gets status 401. That status has no result of its own, so it arrives as
        // Failed with the code in its message.
        assertEquals(SessionLogUploader3.UploadResult.Failed("Response code: 401"), initiate(8, "log".toByteArray()))
    }

    @Test
    fun withoutAnApiKeyNothingIsSent() = runBlocking {
        TermiusStorage.getInstance().apiKey = null
        val failed = "Cannot create Rest API client."
        // With no key no REST client can be built, so every client fails with the same message
        // before making any request.
        assertEquals(SessionLogUploader3.UploadResult.Failed(failed), initiate(7, "log".toByteArray()))
        assertEquals(SessionLogPresigner.PresignResult.Failed(failed), presigner.presignChunks(1, emptyList()))
        assertEquals(SessionLogUploader.UploadResult.Failed(failed), completer.uploadSessionLogFile(1, emptyList()))
        assertTrue(server.sessionLogs().isEmpty())
    }

    @Test
    fun aClosedPortIsANetworkError() = runBlocking {
        // use() closes the new server right after its URL is read, leaving an address with nothing
        // listening behind it.
        val url = SyncServer().start().use { it.baseUrl }
        TermiusStorage.getInstance().apiBaseUrl = url
        assertEquals(SessionLogUploader3.UploadResult.NetworkError, initiate(7, "log".toByteArray()))
        assertEquals(SessionLogPresigner.PresignResult.NetworkError, presigner.presignChunks(1, emptyList()))
        // The chunk uploader is given a full URL on the dead address, and it reports the refused
        // connection the same way as the others.
        assertEquals(SessionLogUploader2.UploadResult.NetworkError, chunkUploader.uploadChunk("${url}uploads/x", byteArrayOf(1), "c"))
        assertEquals(SessionLogUploader.UploadResult.NetworkError, completer.uploadSessionLogFile(1, emptyList()))
    }

    @Test
    fun aChunkIsAnsweredWithTheChecksumOfTheBytesReceivedNotTheHeader() = runBlocking {
        val bytes = "chunk".toByteArray()
        // Presigns with a checksum that does not match the bytes, to show that the server does not
        // simply echo the claimed value back.
        val info = (presigner.presignChunks(createdId(), listOf(PresignChunkRequest(5, "claimed", 1)))
            as SessionLogPresigner.PresignResult.Success).response.single()

        val result = chunkUploader.uploadChunk(info.url, bytes, info.checksum) as SessionLogUploader2.UploadResult.Success

        assertEquals(sha(bytes), result.responseChecksum)
        assertNotEquals(info.checksum, result.responseChecksum)
        // A path the presigner never issued is refused with 403. Unlike the presigner, the chunk
        // uploader reports this as a plain Failed with the code, not as NotPermitted.
        assertEquals(
            SessionLogUploader2.UploadResult.Failed("Response code: 403"),
            chunkUploader.uploadChunk("${server.baseUrl}uploads/not-presigned", bytes, info.checksum),
        )
    }

    @Test
    fun thePersonalVaultLogsSettingIsKeptPerAccount() = runBlocking {
        val api = factory.createAuthenticatedRestApiClient()!!
        // A new account's personal vault has no session-logs setting yet.
        assertNull(api.getPersonalVault().body()!!.sessionLogsSetting)

        val updated = api.updatePersonalVault(UpdatePersonalVaultRequest(SessionLogsSetting(false))).body()!!

        assertEquals(SessionLogsSetting(false), updated.sessionLogsSetting)
        // Reading the vault again returns the saved value, so the update was stored and not just
        // echoed in the response.
        assertEquals(SessionLogsSetting(false), api.getPersonalVault().body()!!.sessionLogsSetting)
        signInAs("bob", "key-b")
        // A client built after switching accounts sees the other account's vault, which still has
        // no setting.
        assertNull(factory.createAuthenticatedRestApiClient()!!.getPersonalVault().body()!!.sessionLogsSetting)
    }

    @Test
    fun statusCodesMapToTheErrorTypes() {
        // Builds a bare error response with the given code and an empty body.
        fun response(code: Int) = Response.error<Unit>(code, "".toResponseBody())
        assertTrue(ApiErrorFactory.from(response(400)) is BadRequestError)
        assertTrue(ApiErrorFactory.from(response(403)) is NotPermittedError)
        assertTrue(ApiErrorFactory.from(response(404)) is NotFoundError)
        // 409 has no dedicated type and becomes ClientFailure, while 500 becomes ServerFailure.
        assertTrue(ApiErrorFactory.from(response(409)) is ClientFailure)
        assertTrue(ApiErrorFactory.from(response(500)) is ServerFailure)
        // The response mapper sorts codes differently from the error factory. 409 becomes a
        // generic HttpErrorResponse, and 504 counts as a network failure rather than a server one.
        assertTrue(ApiResponseMapper.fromResponse(response(403)) is NotPermittedResponse)
        assertTrue(ApiResponseMapper.fromResponse(response(409)) is HttpErrorResponse)
        assertTrue(ApiResponseMapper.fromResponse(response(504)) is ApiNetworkFailure)
        assertTrue(ApiResponseMapper.fromResponse(response(500)) is ApiServerFailure)
    }
}
