/*
 * Declares the kotlinx.serialization bodies for the session-log file exchange. The presign request
 * and response carry chunk lists, and the completion request lists the uploaded chunks.
 */
package sessionlogmodels

import app.session.logs.PresignChunkInfo
import app.session.logs.PresignChunkRequest
import app.session.logs.RemoteSessionLog
import app.session.logs.SessionLogsSetting
import app.session.logs.UploadedChunk
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is urls, the same name the response uses for its list.
 */
@Serializable
data class PresignRequest(val urls: List<PresignChunkRequest>)

@Serializable
data class PresignResponse(val urls: List<PresignChunkInfo>)

/**
 * The Kotlin name is logs but the JSON key is chunks, so renaming the property leaves the wire
 * format unchanged.
 */
@Serializable
data class CompleteSessionLogFileRequest(@SerialName("chunks") val logs: List<UploadedChunk>)

/**
 * The completed upload: the stored record, and the ids of session logs the server no longer holds,
 * whose local copies the app removes.
 */
@Serializable
data class SessionLogUploadResponse(
    @SerialName("session_log") val sessionLog: RemoteSessionLog? = null,
    @SerialName("session_logs") val sessionLogs: List<Long> = emptyList(),
)

/** Sets the personal vault's session-logs setting. */
@Serializable
data class UpdatePersonalVaultRequest(
    @SerialName("session_logs_settings") val sessionLogsSetting: SessionLogsSetting,
)
