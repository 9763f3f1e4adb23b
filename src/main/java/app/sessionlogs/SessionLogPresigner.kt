/*
 * Requests presigned URLs for session-log file chunks from the authenticated REST API and returns
 * the outcome as a PresignResult value. presignChunks builds a client and sends all chunk requests
 * in one PresignRequest on networkDispatcher. It returns Success with the server's URL list. HTTP
 * failures go through ApiErrorMapper and then mapErrorResponse. Caught exceptions become
 * NetworkError, Cancelled or Failed.
 */
package app.sessionlogs

import app.session.logs.PresignChunkInfo
import app.session.logs.PresignChunkRequest
import sessionlogmodels.PresignRequest
import com.server.auditor.ssh.client.models.ApiErrorMapper
import com.server.auditor.ssh.client.models.BadRequestError
import com.server.auditor.ssh.client.models.ClientError
import com.server.auditor.ssh.client.models.NotFoundError
import com.server.auditor.ssh.client.models.NotPermittedError
import com.server.auditor.ssh.client.models.OtherError
import com.server.auditor.ssh.client.models.ServerError
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SessionLogPresigner(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher
) {

    companion object {}

    /**
     * Only Success carries data. Failed carries a message that can be empty when the caught
     * exception had none.
     */
    sealed class PresignResult {
        data class Success(val response: List<PresignChunkInfo>) : PresignResult()
        data class Failed(val errorMessage: String) : PresignResult()
        data object NetworkError : PresignResult()
        data object BadRequest : PresignResult()
        data object NotPermitted : PresignResult()
        data object NotFound : PresignResult()
        data object Cancelled : PresignResult()
    }

    suspend fun presignChunks(sessionLogId: Long, chunks: List<PresignChunkRequest>): PresignResult {
        // When no authenticated client can be built, the method returns Failed before any network
        // call is made.
        val client = restApiClientFactory.createAuthenticatedRestApiClient()
            ?: return PresignResult.Failed("Cannot create Rest API client.")

        return try {
            val response = withContext(networkDispatcher) {
                client.presignSessionLogFileChunk(
                    sessionLogId,
                    PresignRequest(urls = chunks)
                )
            }
            val body = response.body()
            // A successful status with a null body is also sent through ApiErrorMapper, the same
            // as a non-success code.
            if (!response.isSuccessful || body == null) {
                return mapErrorResponse(ApiErrorMapper.map(response))
            }
            PresignResult.Success(body.urls)
        } catch (e: IOException) {
            PresignResult.NetworkError
        } catch (e: CancellationException) {
            PresignResult.Cancelled
        } catch (e: Exception) {
            PresignResult.Failed(e.message ?: "")
        }
    }

    /**
     * ServerError, ClientError and OtherError all collapse into Failed with the code in the text,
     * for example "Response code: 500". The other three error types each map to their own result.
     */
    private fun mapErrorResponse(error: com.server.auditor.ssh.client.models.ApiError): PresignResult {
        return when (error) {
            is ServerError, is ClientError, is OtherError -> {
                PresignResult.Failed(String.format("Response code: %s", error.code))
            }
            is BadRequestError -> PresignResult.BadRequest
            is NotFoundError -> PresignResult.NotFound
            is NotPermittedError -> PresignResult.NotPermitted
        }
    }
}
