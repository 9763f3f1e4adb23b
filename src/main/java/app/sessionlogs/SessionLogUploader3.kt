/*
 * Starts a session log file upload through an authenticated REST client and returns the outcome as
 * an UploadResult value. The network call runs on the injected dispatcher. A successful response
 * with a body becomes Success, while error responses pass through ApiResponseMapper and are then
 * narrowed by status code.
 */
package app.sessionlogs

import app.session.logs.SessionLogUploadRequest
import app.session.logs.SessionLogUploadResponse
import com.server.auditor.ssh.client.models.ApiRequestFailure
import com.server.auditor.ssh.client.models.ApiNetworkFailure
import com.server.auditor.ssh.client.models.ApiResponse
import com.server.auditor.ssh.client.models.ApiResponseMapper
import com.server.auditor.ssh.client.models.ApiServerFailure
import com.server.auditor.ssh.client.models.BadRequestResponse
import com.server.auditor.ssh.client.models.HttpErrorResponse
import com.server.auditor.ssh.client.models.NotPermittedResponse
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.CancellationException

class SessionLogUploader3(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher
) {
    companion object {}

    /**
     * Each variant is one outcome the caller must handle; only Success carries response data, and
     * Failed carries a text reason.
     */
    sealed class UploadResult {
        data class Success(val response: SessionLogUploadResponse) : UploadResult()
        data object BadRequest : UploadResult()
        data object ConflictOccurred : UploadResult()
        data object NetworkError : UploadResult()
        data object NotPermitted : UploadResult()
        data class Failed(val errorMessage: String) : UploadResult()
        data object Cancelled : UploadResult()
    }

suspend fun uploadSessionLog(request: SessionLogUploadRequest): UploadResult {
        // If no authenticated client can be built, nothing is sent and Failed is returned.
        val api = restApiClientFactory.createAuthenticatedRestApiClient() ?: return UploadResult.Failed("Cannot create Rest API client.")
        return try {
            val response = withContext(networkDispatcher) {
                api.initiateSessionLogFileUpload(request)
            }
            val successBody = response.body()
            // A 2xx response with a null body is treated as an error and goes through the mapper.
            if (response.isSuccessful && successBody != null) {
                UploadResult.Success(successBody)
            } else {
                mapErrorToResult(ApiResponseMapper.fromResponse(response))
            }
        } catch (_: IOException) {
            UploadResult.NetworkError
        } catch (_: CancellationException) {
            UploadResult.Cancelled
        } catch (error: Exception) {
            // Any other exception becomes Failed with its message, or an empty string when the
            // message is null.
            UploadResult.Failed(error.message ?: "")
        }
    }

    private fun mapErrorToResult(response: ApiResponse): UploadResult {
        return when (response) {
            is BadRequestResponse -> UploadResult.BadRequest
            is NotPermittedResponse -> UploadResult.NotPermitted
            is HttpErrorResponse -> {
                // A 409 maps to ConflictOccurred, while a 500 from this branch becomes Failed with
                // "Response code: 500".
                if (response.statusCode == 409) {
                    UploadResult.ConflictOccurred
                } else {
                    UploadResult.Failed("Response code: ${response.statusCode}")
                }
            }
            is ApiRequestFailure, is ApiNetworkFailure, is ApiServerFailure ->
                UploadResult.Failed("Response code: ${response.statusCode}")
        }
    }

}
