/*
 * Sends a session log's chunk list to the server to complete its file upload, and reports the
 * outcome as an UploadResult rather than throwing. If no authenticated client can be created, it
 * fails at once. The call runs on the injected dispatcher, and error responses and exceptions are
 * mapped to the sealed result cases.
 */
package app.sessionlogs

import app.session.logs.UploadedChunk
import com.server.auditor.ssh.client.models.ApiError
import com.server.auditor.ssh.client.models.ApiErrorFactory
import com.server.auditor.ssh.client.models.BadRequestError
import com.server.auditor.ssh.client.models.ClientFailure
import com.server.auditor.ssh.client.models.NotFoundError
import com.server.auditor.ssh.client.models.NotPermittedError
import com.server.auditor.ssh.client.models.OtherFailure
import com.server.auditor.ssh.client.models.ServerFailure
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import sessionlogmodels.CompleteSessionLogFileRequest
import sessionlogmodels.SessionLogUploadResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.CancellationException

class SessionLogUploader(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {
    sealed class UploadResult {
        data class Success(val response: SessionLogUploadResponse) : UploadResult()

        data object NetworkError : UploadResult()
        data class Failed(val errorMessage: String) : UploadResult()
        data object NotFound : UploadResult()
        data object BadRequest : UploadResult()
        data object NotPermitted : UploadResult()
        data object Cancelled : UploadResult()
    }

    suspend fun uploadSessionLogFile(sessionLogId: Long, logs: List<UploadedChunk>): UploadResult {
        val sri = restApiClientFactory.createAuthenticatedRestApiClient()
            ?: return UploadResult.Failed("Cannot create Rest API client.")

        return try {
            val response = withContext(networkDispatcher) {
                sri.completeSessionLogFileUpload(
                    sessionLogId,
                    CompleteSessionLogFileRequest(logs)
                )
            }

            val body = response.body()
            // A successful status with a null body is still treated as an error and passed to
            // ApiErrorFactory.
            if (response.isSuccessful && body != null) {
                UploadResult.Success(body)
            } else {
                ApiErrorFactory.from(response).toUploadResult()
            }
        } catch (e: IOException) {
            UploadResult.NetworkError
        } catch (e: CancellationException) {
            // This catch sits before the generic Exception catch, so coroutine cancellation, which
            // uses this type on the JVM, becomes Cancelled instead of Failed.
            UploadResult.Cancelled
        } catch (e: Exception) {
            UploadResult.Failed(e.message ?: "")
        }
    }

    /**
     * Server, client and other failures all become Failed with the response code; a code of 500
     * gives "Response code: 500".
     */
    private fun ApiError.toUploadResult() =
        when (this) {
            is ServerFailure,
            is ClientFailure,
            is OtherFailure,
                -> UploadResult.Failed("Response code: %s".format(this.code()))

            is BadRequestError -> UploadResult.BadRequest
            is NotFoundError -> UploadResult.NotFound
            is NotPermittedError -> UploadResult.NotPermitted
        }

    companion object
}
