/*
 * Uploads one finished session log file to the server as a WorkManager coroutine job, in three
 * network steps run in order: open an upload session with the whole file's size and checksum,
 * upload the file in chunks (each presigned, then sent, at most three at once), and complete the
 * session with the list of uploaded chunks. doWork reads five input values, resolves the file, and
 * drives the steps in that order. Each step turns every non-success server result into the private
 * UploadingException, which carries the step and diagnostic data. doWork reports the loggable ones
 * and returns failure, so the worker never asks WorkManager for a retry. Success comes only after
 * completion, where the local record is marked uploaded, the file deleted, the returned log
 * stored, and logs listed by the server cleaned up.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.worker

import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import analytics.AvoAnalytics as Analytics
import tg.DependencyProvider as AppComponents
import app.core.SyncSettings
import app.session.logs.CreatedSessionLog
import app.session.logs.PresignChunkInfo
import app.session.logs.PresignChunkRequest
import app.session.logs.SessionLogUploadRequest
import app.session.logs.UploadState
import app.session.logs.UploadedChunk
import app.session.logs.toDbModel
import app.sessionlogs.ContentHasher
import app.sessionlogs.SessionLogChunkReader
import app.sessionlogs.SessionLogUploader2 as SessionLogChunkUploader
import app.sessionlogs.SessionLogChunker
import app.sessionlogs.SessionLogManager
import app.sessionlogs.SessionLogPresigner
import app.sessionlogs.SessionLogUploader3 as SessionLogUploadInitiator
import app.sessionlogs.SessionLogUploadReporter
import app.sessionlogs.SessionLogUploadStep
import app.sessionlogs.SessionLogUploader
import app.sessionlogs.StorageSessionLogCleaner
import com.server.auditor.ssh.client.room.AppDatabase
import app.storage.LastConnectionsDaoRepository
import app.storage.SessionLogRepository
import app.storage.SessionLogsAndLastConnectionsDaoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

/**
 * WorkManager builds the worker with its context and parameters; inputData and runAttemptCount
 * used below come from the CoroutineWorker base class.
 */
class SessionLogFileUploadingWorker(
    applicationContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(applicationContext, workerParams) {
    /**
     * Resolves and deletes session log files by name under the application context; the same
     * instance is handed to the cleaner below, so both work on the same storage object.
     */
    private val sessionLogStorage: SessionLogManager by lazy {
        SessionLogManager()
    }
    /**
     * Source of the last-connection record that is marked UPLOADED once completion succeeds.
     */
    private val lastConnectionsRepository: LastConnectionsDaoRepository by lazy {
        LastConnectionsDaoRepository.getInstance()
    }
    /**
     * Holds local session log records: completion inserts one, a conflict at initiation deletes
     * one, and cleanup reads all of them to map server ids to local ids.
     */
    private val sessionLogRepository: SessionLogRepository by lazy {
        SessionLogRepository.getInstance()
    }
    /**
     * The four API wrappers share the app's API client and network checker; each returns a sealed
     * result whose branches the methods below map to values or exceptions.
     */
    private val presignApi: SessionLogPresigner by lazy {
        SessionLogPresigner(AppComponents.getApiClient(), AppComponents.getNetworkChecker())
    }
    private val uploadInitiator: SessionLogUploadInitiator by lazy {
        SessionLogUploadInitiator(AppComponents.getApiClient(), AppComponents.getNetworkChecker())
    }
    private val uploadingApi: SessionLogChunkUploader by lazy {
        SessionLogChunkUploader(AppComponents.getApiClient(), AppComponents.getNetworkChecker())
    }
    private val sessionLogUploader: SessionLogUploader by lazy {
        SessionLogUploader(AppComponents.getApiClient(), AppComponents.getNetworkChecker())
    }
    /**
     * Produces the chunk metadata whose chunkIndex and chunkSizeInBytes are used in the chunk
     * loop; chunkReader reads the bytes for each entry.
     */
    private val chunker: SessionLogChunker by lazy {
        SessionLogChunker()
    }
    private val chunkReader: SessionLogChunkReader by lazy {
        SessionLogChunkReader()
    }
    /**
     * Computes the base64 SHA-256 of each chunk, which is sent with that chunk's presign request.
     */
    private val contentHasher: ContentHasher by lazy {
        ContentHasher()
    }
    /**
     * Removes local session logs by last-connection id; built over the Room database plus the same
     * storage and session log repository the worker itself uses.
     */
    private val sessionLogCleaner: StorageSessionLogCleaner by lazy {
        StorageSessionLogCleaner(SessionLogsAndLastConnectionsDaoRepository(AppDatabase.getInstance()), sessionLogStorage, sessionLogRepository)
    }
    /**
     * Used only to report a sync request when the server rejects a step and sync is allowed.
     */
    private val analytics: Analytics by lazy {
        Analytics.getInstance()
    }
    /**
     * Captured when the worker object is built, so elapsedTime measures from construction, not
     * from the start of doWork.
     */
    private val startTimeMillis: Long = System.currentTimeMillis()

    /**
     * Recomputed on every read; for example, built at 1000 ms and read at 3500 ms it yields
     * "2500ms".
     */
    private val elapsedTime: String
        get() = "${System.currentTimeMillis() - startTimeMillis}ms"

    /**
     * Each input getter reports its own missing value and yields null, so the first missing one
     * ends the run with failure before any network call; later inputs are not checked or reported
     * once one fails.
     */
    override suspend fun doWork(): Result {
        val lastConnectionLocalId = getLastConnectionLocalId(inputData) ?: return Result.failure()
        val lastConnectionRemoteId = getLastConnectionRemoteId(inputData) ?: return Result.failure()
        val sessionLogFilename = getSessionLogFilename(inputData) ?: return Result.failure()
        val sessionLogFileChecksum = getSessionLogFileChecksum(inputData) ?: return Result.failure()
        val disconnectedAt = getSessionLogDisconnectedAt(inputData) ?: return Result.failure()
        // Looks up the file by the input filename; a null result is reported at the preparation
        // step and ends the run.
        val sessionLogFile = sessionLogStorage.getLogFile(applicationContext, sessionLogFilename)

        if (sessionLogFile == null) {
            SessionLogUploadReporter.report(
                SessionLogUploadStep.PreparationStep.instance,
                "Session log file doesn't exist",
                mapOf(
                    "uploading_attempt_count" to runAttemptCount,
                    "worker_elapsed_time" to elapsedTime,
                    "last_connection_remote_id" to lastConnectionRemoteId
                )
            )

            return Result.failure()
        }

        // The steps run strictly in sequence on the IO dispatcher because the remote id returned
        // by initiation is needed for every chunk request and for completion.
        return withContext(Dispatchers.IO) {
            try {
                val sessionLog = initiateSessionUpload(
                    lastConnectionRemoteId = lastConnectionRemoteId,
                    lastConnectionLocalId = lastConnectionLocalId,
                    filename = sessionLogFilename,
                    file = sessionLogFile,
                    checksum = sessionLogFileChecksum,
                    disconnectedAt = disconnectedAt
                )

                val uploadedChunks = prepareAndUploadChunks(
                    sessionLogRemoteId = sessionLog.remoteId,
                    file = sessionLogFile
                )

                return@withContext uploadSessionInternal(
                    lastConnectionRemoteId = lastConnectionRemoteId,
                    lastConnectionLocalId = lastConnectionLocalId,
                    sessionLogRemoteId = sessionLog.remoteId,
                    chunks = uploadedChunks
                )
            } catch (e: CancellationException) {
                // Cancellation ends the run quietly: failure is returned and nothing is reported.
                return@withContext Result.failure()
            } catch (e: UploadingException) {
                // Exceptions built with canLog = false (cancellation and network errors) are not
                // reported, nor is one whose message is exactly "Job was cancelled"; otherwise the
                // report joins the common fields with the exception's extraData, whose entries win
                // on duplicate keys.
                if (e.canLog && e.message != "Job was cancelled") {
                    SessionLogUploadReporter.report(
                        e.uploadingStep,
                        e.message,
                        mapOf(
                            "uploading_attempt_count" to runAttemptCount,
                            "worker_elapsed_time" to elapsedTime,
                            "last_connection_remote_id" to lastConnectionRemoteId,
                            "session_log_file_size" to sessionLogFile.length()
                        ) + e.extraData
                    )
                }
            } catch (e: Exception) {
                // Any other exception is reported under the preparation step whichever step threw
                // it, with empty text inside the backticks when it has no message.
                SessionLogUploadReporter.report(
                    SessionLogUploadStep.PreparationStep.instance,
                    "Uploading process unexpectedly failed because of: `${e.message ?: ""}`",
                    mapOf(
                        "uploading_attempt_count" to runAttemptCount,
                        "worker_elapsed_time" to elapsedTime,
                        "last_connection_remote_id" to lastConnectionRemoteId,
                        "session_log_file_size" to sessionLogFile.length()
                    )
                )
            }

            // Reached after either a reported or a silent failure from the catch branches above.
            Result.failure()
        }
    }

    /**
     * Returns one UploadedChunk per metadata entry, in the same order as chunksMetadata, because
     * awaitAll keeps the order of the list it is given.
     */
    private suspend fun prepareAndUploadChunks(
        sessionLogRemoteId: Long,
        file: File
    ): List<UploadedChunk> = withContext(Dispatchers.Default) {
        // At most three chunks are uploaded at the same time
        val parallelSemaphore = Semaphore(3)

        // An empty list fails the chunk step before any presign request is made.
        val chunksMetadata = chunker.splitIntoChunks(file)

        if (chunksMetadata.isEmpty()) {
            throw UploadingException(
                message = "Cannot prepare chunks metadata",
                uploadingStep = SessionLogUploadStep.ChunkUploadingStep.instance,
                extraData = mapOf(
                    "session_log_remote_id" to sessionLogRemoteId
                )
            )
        }

        // acquire runs in the mapping loop itself, before async, so with three permits the fourth
        // chunk is not even started until one of the first three finishes and releases its permit.
        val uploadedChunks = chunksMetadata.map { chunk ->
            parallelSemaphore.acquire()
            // Checked after each acquire so that, once the scope is cancelled, for example because
            // a sibling chunk failed, no further chunks are launched.
            ensureActive()
            // Each async child belongs to the withContext scope, so an exception thrown here
            // cancels the other children and is rethrown from withContext up to doWork.
            async {
                try {
                    val chunkData = chunkReader.readChunk(
                        file = file,
                        chunkMetadata = chunk
                    )

                    // The checksum and byte size go into the presign request; metadata index 0 is
                    // sent as index 1, index 4 as 5.
                    val checksum = contentHasher.sha256Base64(chunkData)
                    val requestedChunk = requestPresignChunkInfo(
                        sessionLogRemoteId = sessionLogRemoteId,
                        chunk = PresignChunkRequest(
                            size = chunkData.size,
                            checksum = checksum,
                            index = chunk.chunkIndex + 1
                        )
                    )

                    // The UploadedChunk returned here becomes this deferred's value.
                    uploadChunk(
                        chunkData = chunkData,
                        uploadChunk = requestedChunk
                    )
                } catch (e: UploadingException) {
                    // Exceptions from presign or upload already carry a message and step; copy
                    // keeps them and appends chunk context, so a failure on metadata index 2 of
                    // ten reports chunks_count 10 and chunk_index 3.
                    throw e.copy(
                        extraData = e.extraData + mapOf(
                            "session_log_remote_id" to sessionLogRemoteId,
                            "chunks_count" to chunksMetadata.size,
                            "chunk_index" to chunk.chunkIndex + 1,
                            "chunk_size" to chunk.chunkSizeInBytes
                        )
                    )
                } catch (e: IllegalStateException) {
                    // Any other IllegalStateException from reading, hashing or requests is wrapped
                    // so doWork reports it under the chunk step; this branch must stay after the
                    // UploadingException one, since UploadingException is also an
                    // IllegalStateException.
                    throw UploadingException(
                        message = e.message ?: "",
                        uploadingStep = SessionLogUploadStep.ChunkUploadingStep.instance,
                        extraData = mapOf(
                            "session_log_remote_id" to sessionLogRemoteId,
                            "chunks_count" to chunksMetadata.size,
                            "chunk_index" to chunk.chunkIndex + 1,
                            "chunk_size" to chunk.chunkSizeInBytes
                        )
                    )
                } finally {
                    // Released on every outcome, including failure, so a failing chunk still frees
                    // its slot.
                    parallelSemaphore.release()
                }
            }
        }.awaitAll()

        if (uploadedChunks.isEmpty()) {
            throw UploadingException(
                message = "No chunks were successfully uploaded",
                uploadingStep = SessionLogUploadStep.ChunkUploadingStep.instance,
                extraData = mapOf(
                    "session_log_remote_id" to sessionLogRemoteId,
                    "chunks_count" to chunksMetadata.size,
                )
            )
        }

        uploadedChunks
    }

    /**
     * Completes the upload with all chunk results and maps the completion result to
     * Result.success() or an UploadingException.
     */
    private suspend fun uploadSessionInternal(
        lastConnectionRemoteId: Long,
        lastConnectionLocalId: Long,
        sessionLogRemoteId: Long,
        chunks: List<UploadedChunk>
    ): Result {
        return when (val result = sessionLogUploader.uploadSessionLogFile(sessionLogRemoteId, chunks)) {
            is SessionLogUploader.UploadResult.Success -> {
                // The record is read again by local id and copied with UPLOADED; if it no longer
                // exists, neither the update nor the file deletion happens.
                val lastConnection =
                    lastConnectionsRepository.getById(lastConnectionLocalId)
                        ?.copy(sessionLogFileStatus = UploadState.UPLOADED)

                if (lastConnection != null) {
                    lastConnectionsRepository.update(lastConnection)
                    // The name comes from the stored record, not from the worker's input; a record
                    // without a filename keeps its file.
                    lastConnection.sessionLogFilename?.let { filename ->
                        sessionLogStorage.deleteLogFile(
                            context = applicationContext,
                            name = filename
                        )
                    }
                }

                // A failed insert is reported but does not fail the run: cleanup still happens and
                // the worker returns success.
                try {
                    val connection = result.response.sessionLog
                    if (connection != null) {
                        // A response without sessionLog, or one that toDbModel cannot map, is
                        // skipped without a report.
                        val mappedConnection = connection.toDbModel()
                        if (mappedConnection != null) {
                            // Inside with, the bare names resolve to the mapped model's own
                            // properties except lastConnectionLocalId, which is this method's
                            // parameter because locals take precedence over receiver members; the
                            // positional arguments follow the order of copy's parameters.
                            sessionLogRepository.insert(
                                with(mappedConnection) { copy(lastConnectionLocalId, remoteId, size, checksum, disconnectedAt, updatedAt, uploadStatus, ipAddress, location) }
                            )
                        }
                    }
                } catch (e: SQLiteException) {
                    SessionLogUploadReporter.report(
                        SessionLogUploadStep.CompleteUploadingStep.instance,
                        "Cannot insert Session Log because of: `${e.message ?: ""}`",
                        mapOf(
                            "uploading_attempt_count" to runAttemptCount,
                            "worker_elapsed_time" to elapsedTime,
                            "last_connection_remote_id" to lastConnectionRemoteId,
                            "session_log_remote_id" to sessionLogRemoteId
                        )
                    )
                }

                // Cleanup works from the sessionLogs list in the completion response, separate
                // from the single sessionLog stored above. The server lists its own ids; the
                // cleaner takes the local last-connection ids of the records holding them.
                val droppedRemoteIds = result.response.sessionLogs
                // Remote ids with no local record simply match nothing: if the response lists 7
                // and 9 and only remote id 7 exists locally, with last-connection id 3, the
                // cleaner receives [3]. loadAll reads every stored record for this filter.
                sessionLogCleaner.cleanSessionLogs(applicationContext, sessionLogRepository.loadAll().filter { it.remoteId in droppedRemoteIds }.map { it.lastConnectionId })

                Result.success()
            }

            is SessionLogUploader.UploadResult.BadRequest,
            is SessionLogUploader.UploadResult.NotFound,
            is SessionLogUploader.UploadResult.NotPermitted -> {
                // When sync is allowed, these rejections are reported as a sync request and the
                // exception notes that action in its extraData; otherwise only the session log
                // remote id is attached.
                if (isSyncEnabled) {
                    analytics.reportSyncRequest()
                }

                throw UploadingException(
                    message = "Cannot gracefully complete session Log file uploading",
                    uploadingStep = SessionLogUploadStep.CompleteUploadingStep.instance,
                    extraData = buildMap {
                        if (isSyncEnabled) {
                            put("perform_action", "Requesting sync to update account state")
                        }

                        put("session_log_remote_id", sessionLogRemoteId)
                    }
                )
            }

            is SessionLogUploader.UploadResult.Failed -> {
                // The uploader's own error message becomes the report text.
                throw UploadingException(
                    message = result.errorMessage,
                    uploadingStep = SessionLogUploadStep.CompleteUploadingStep.instance,
                    extraData = mapOf(
                        "session_log_remote_id" to sessionLogRemoteId
                    )
                )
            }

            is SessionLogUploader.UploadResult.Cancelled -> {
                // Cancelled and network-error results set canLog = false, so doWork returns
                // failure without reporting.
                throw UploadingException(
                    message = "Uploading job was cancelled by system or user",
                    uploadingStep = SessionLogUploadStep.CompleteUploadingStep.instance,
                    canLog = false
                )
            }

            is SessionLogUploader.UploadResult.NetworkError -> {
                throw UploadingException(
                    message = "Network error occurred",
                    uploadingStep = SessionLogUploadStep.CompleteUploadingStep.instance,
                    canLog = false
                )
            }
        }
    }

    /**
     * Presigns exactly one chunk per call by sending a one-element list and taking the first entry
     * of the response; an empty response is treated as a failure.
     */
    private suspend fun requestPresignChunkInfo(
        sessionLogRemoteId: Long,
        chunk: PresignChunkRequest
    ): PresignChunkInfo {
        return when (val result = presignApi.presignChunks(sessionLogRemoteId, listOf(chunk))) {
            is SessionLogPresigner.PresignResult.Success -> {
                result.response.firstOrNull() ?: throw UploadingException(
                    message = "Requested presign chunk info is empty",
                    uploadingStep = SessionLogUploadStep.ChunkUploadingStep.instance
                )
            }

            is SessionLogPresigner.PresignResult.Failed -> throw UploadingException(
                message = "Cannot request presign chunk info: `${result.errorMessage}`",
                uploadingStep = SessionLogUploadStep.ChunkUploadingStep.instance
            )

            is SessionLogPresigner.PresignResult.BadRequest,
            is SessionLogPresigner.PresignResult.NotFound,
            is SessionLogPresigner.PresignResult.NotPermitted -> {
                // Same sync handling as at completion; no remote id is attached here because the
                // chunk loop's catch adds it along with the chunk fields.
                if (isSyncEnabled) {
                    analytics.reportSyncRequest()
                }

                throw UploadingException(
                    message = "Cannot request presign chunk info",
                    uploadingStep = SessionLogUploadStep.ChunkUploadingStep.instance,
                    extraData = buildMap {
                        if (isSyncEnabled) {
                            put("perform_action", "Requesting sync to update account state")
                        }
                    }
                )
            }

            is SessionLogPresigner.PresignResult.Cancelled -> throw UploadingException(
                message = "Uploading job was cancelled by system or user",
                uploadingStep = SessionLogUploadStep.ChunkUploadingStep.instance,
                canLog = false
            )

            is SessionLogPresigner.PresignResult.NetworkError -> throw UploadingException(
                message = "Network error occurred",
                uploadingStep = SessionLogUploadStep.ChunkUploadingStep.instance,
                canLog = false
            )
        }
    }

    /**
     * Sends the bytes to the presigned URL, passed as filename, together with the checksum from
     * the presign response.
     */
    private suspend fun uploadChunk(
        chunkData: ByteArray,
        uploadChunk: PresignChunkInfo
    ): UploadedChunk {
        return when(val result = uploadingApi.uploadChunk(
            filename = uploadChunk.url,
            bytes = chunkData,
            checksum = uploadChunk.checksum
        )) {
            is SessionLogChunkUploader.UploadResult.Success -> {
                // The comparison is between the presign response checksum and the upload response
                // checksum; on a match the result keeps the entity tag and the chunk size from the
                // presign info.
                if (uploadChunk.checksum == result.responseChecksum) {
                    UploadedChunk(
                        eTag = result.entityTag,
                        checksum = result.responseChecksum,
                        chunkSize = uploadChunk.chunkSize
                    )
                } else {
                    throw UploadingException(
                        message = "Response checksum doesn't match with the request checksum: " +
                                "request checksum: `${uploadChunk.checksum}`, " +
                                "response checksum: `${result.responseChecksum}`",
                        uploadingStep = SessionLogUploadStep.ChunkUploadingStep.instance
                    )
                }
            }

            is SessionLogChunkUploader.UploadResult.Failed -> {
                // The uploader's error message is passed through; the chunk loop adds the chunk
                // context.
                throw UploadingException(
                    message = result.errorMessage,
                    uploadingStep = SessionLogUploadStep.ChunkUploadingStep.instance
                )
            }

            is SessionLogChunkUploader.UploadResult.Cancelled -> {
                throw UploadingException(
                    message = "Uploading job was cancelled by system or user",
                    uploadingStep = SessionLogUploadStep.ChunkUploadingStep.instance,
                    canLog = false
                )
            }

            is SessionLogChunkUploader.UploadResult.NetworkError -> {
                throw UploadingException(
                    message = "Network error occurred",
                    uploadingStep = SessionLogUploadStep.ChunkUploadingStep.instance,
                    canLog = false
                )
            }
        }
    }

    /**
     * Opens the upload session using the file's current length and the checksum supplied in the
     * input, which is not recomputed here; the returned remoteId drives all later steps.
     */
    private suspend fun initiateSessionUpload(
        lastConnectionRemoteId: Long,
        lastConnectionLocalId: Long,
        filename: String,
        file: File,
        checksum: String,
        disconnectedAt: String
    ): CreatedSessionLog {
        val request = SessionLogUploadRequest(
            lastConnectionId = lastConnectionRemoteId,
            fileSize = file.length(),
            checksum = checksum,
            disconnectedAt = disconnectedAt
        )

        return when (val result = uploadInitiator.uploadSessionLog(request)) {
            is SessionLogUploadInitiator.UploadResult.Success -> result.response
            is SessionLogUploadInitiator.UploadResult.ConflictOccurred -> {
                // Drop the local file and its record so that the conflict is not retried
                sessionLogStorage.deleteLogFile(
                    context = applicationContext,
                    name = filename
                )
                // The stored record is removed by the local last-connection id before the
                // exception is thrown, so both deletions happen even though the run then fails.
                sessionLogRepository.deleteById(lastConnectionLocalId)

                throw UploadingException(
                    message = "Cannot initiate uploading session",
                    uploadingStep = SessionLogUploadStep.InitiateUploadingStep.instance,
                    extraData = mapOf(
                        "perform_action" to "Trying to resolve conflict"
                    )
                )
            }

            is SessionLogUploadInitiator.UploadResult.BadRequest,
            is SessionLogUploadInitiator.UploadResult.NotPermitted -> {
                // BadRequest and NotPermitted share the sync handling; no remote id exists yet to
                // attach at this step.
                if (isSyncEnabled) {
                    analytics.reportSyncRequest()
                }

                throw UploadingException(
                    message = "Cannot initiate uploading session",
                    uploadingStep = SessionLogUploadStep.InitiateUploadingStep.instance,
                    extraData = buildMap {
                        if (isSyncEnabled) {
                            put("perform_action", "Requesting sync to update account state")
                        }
                    }
                )
            }

            is SessionLogUploadInitiator.UploadResult.Failed -> {
                // Failed results are reported with the initiator's own message.
                throw UploadingException(
                    message = result.errorMessage,
                    uploadingStep = SessionLogUploadStep.InitiateUploadingStep.instance,
                    canLog = true
                )
            }

            is SessionLogUploadInitiator.UploadResult.Cancelled -> {
                throw UploadingException(
                    message = "Uploading job was cancelled by system or user",
                    uploadingStep = SessionLogUploadStep.InitiateUploadingStep.instance,
                    canLog = false
                )
            }

            is SessionLogUploadInitiator.UploadResult.NetworkError -> {
                throw UploadingException(
                    message = "Network error occurred",
                    uploadingStep = SessionLogUploadStep.InitiateUploadingStep.instance,
                    canLog = false
                )
            }
        }
    }

    /**
     * Both properties read SyncSettings on each access, so a change between steps is picked up.
     */
    private val isSyncEnabled: Boolean
        get() = isSyncAllowed

    private val isSyncAllowed: Boolean
        get() = SyncSettings.isSyncAllowed()

    private fun getLastConnectionLocalId(inputData: Data): Long? {
        // Long.MIN_VALUE is the default for an absent key, so a missing key, or one holding
        // exactly that value, reads as not passed.
        val value = inputData.getLong(LAST_CONNECTION_LOCAL_ID_KEY, Long.MIN_VALUE)
        if (value == Long.MIN_VALUE) {
            SessionLogUploadReporter.report(
                SessionLogUploadStep.PreparationStep.instance,
                "Last connection local id is not passed",
                mapOf(
                    "uploading_attempt_count" to runAttemptCount,
                    "worker_elapsed_time" to elapsedTime
                )
            )
            return null
        }

        return value
    }

    private fun getLastConnectionRemoteId(inputData: Data): Long? {
        // Same sentinel rule as the local id.
        val value = inputData.getLong(LAST_CONNECTION_REMOTE_ID_KEY, Long.MIN_VALUE)
        if (value == Long.MIN_VALUE) {
            SessionLogUploadReporter.report(
                SessionLogUploadStep.PreparationStep.instance,
                "Last connection remote id is not passed",
                mapOf(
                    "uploading_attempt_count" to runAttemptCount,
                    "worker_elapsed_time" to elapsedTime
                )
            )

            return null
        }

        return value
    }

    private fun getSessionLogDisconnectedAt(inputData: Data): String? {
        val value = inputData.getString(SESSION_LOG_DISCONNECTED_AT_KEY)
        // Null, empty and whitespace-only strings are all rejected.
        if (value.isNullOrBlank()) {
            SessionLogUploadReporter.report(
                SessionLogUploadStep.PreparationStep.instance,
                "Session log disconnected at is empty",
                mapOf(
                    "uploading_attempt_count" to runAttemptCount,
                    "worker_elapsed_time" to elapsedTime
                )
            )

            return null
        }

        return value
    }

    private fun getSessionLogFileChecksum(inputData: Data): String? {
        val value = inputData.getString(SESSION_LOG_FILE_CHECKSUM_KEY)
        // Same rule as disconnectedAt: null, empty and blank values fail.
        if (value.isNullOrBlank()) {
            SessionLogUploadReporter.report(
                SessionLogUploadStep.PreparationStep.instance,
                "Session log file checksum is empty",
                mapOf(
                    "uploading_attempt_count" to runAttemptCount,
                    "worker_elapsed_time" to elapsedTime
                )
            )

            return null
        }

        return value
    }

    private fun getSessionLogFilename(inputData: Data): String? {
        val value = inputData.getString(SESSION_LOG_FILENAME_KEY)
        // Same rule: null, empty and blank values fail before the file lookup.
        if (value.isNullOrBlank()) {
            SessionLogUploadReporter.report(
                SessionLogUploadStep.PreparationStep.instance,
                "Session log filename is empty",
                mapOf(
                    "uploading_attempt_count" to runAttemptCount,
                    "worker_elapsed_time" to elapsedTime
                )
            )

            return null
        }

        return value
    }

    /**
     * A data class so the chunk loop can copy it with extra fields; deriving from
     * IllegalStateException is why that loop catches it before its generic IllegalStateException
     * branch. canLog defaults to true, so only throws that pass false skip reporting.
     */
    private data class UploadingException(
        override val message: String,
        val uploadingStep: SessionLogUploadStep,
        val extraData: Map<String, Any> = emptyMap(),
        val canLog: Boolean = true
    ) : IllegalStateException(message)

    /**
     * Input keys the enqueuing code must set; the ids are read as longs and the rest as strings.
     */
    companion object {
        private const val LAST_CONNECTION_LOCAL_ID_KEY = "last_connection_local_id"
        private const val LAST_CONNECTION_REMOTE_ID_KEY = "last_connection_remote_id"
        private const val SESSION_LOG_FILENAME_KEY = "session_log_filename"
        private const val SESSION_LOG_FILE_CHECKSUM_KEY = "session_log_file_checksum"
        private const val SESSION_LOG_DISCONNECTED_AT_KEY = "session_log_disconnected_at"
    }
}
