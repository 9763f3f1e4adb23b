/*
 * Defines the JSON bodies of a chunked session-log upload: an initiate request answered with the
 * new remote id, a presign request per chunk answered with where to send it, and the chunk list
 * used to complete it, plus the server's log record. SerialName maps the properties to snake_case
 * keys. ip_address and location default to null, so records without them still decode.
 */
package app.session.logs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Opens the upload of one session log file (the initiate call). */
@Serializable
data class SessionLogUploadRequest(
    @SerialName("last_connection_id") val lastConnectionId: Long,
    @SerialName("file_size") val fileSize: Long,
    val checksum: String,
    @SerialName("disconnected_at") val disconnectedAt: String,
)

/** The session-log record the server created for an initiate request. */
@Serializable
data class SessionLogUploadResponse(@SerialName("id") val remoteId: Long)

/**
 * Another name for the initiate response; both refer to the same class and serialize alike.
 */
typealias CreatedSessionLog = SessionLogUploadResponse

/** One chunk to presign; [index] counts from one. */
@Serializable
data class PresignChunkRequest(val size: Int, val checksum: String, val index: Int)

/** Where to PUT one chunk, and the checksum the upload is signed for. */
@Serializable
data class PresignChunkInfo(
    val url: String,
    val checksum: String,
    @SerialName("chunk_size") val chunkSize: Int,
)

/** A chunk the storage took, as the complete call lists it (in file order). */
@Serializable
data class UploadedChunk(
    @SerialName("e_tag") val eTag: String,
    val checksum: String,
    @SerialName("chunk_size") val chunkSize: Int,
)

/** The server's record of a session log. */
@Serializable
data class RemoteSessionLog(
    val id: Long,
    val size: Long,
    val checksum: String,
    @SerialName("disconnected_at") val disconnectedAt: String,
    @SerialName("updated_at") val updatedAt: String,
    val status: String,
    @SerialName("ip_address") val ipAddress: String? = null,
    val location: String? = null,
)
