/*
 * Uploads one chunk of session log bytes to the sync API and reports the outcome as an
 * UploadResult instead of throwing. Each call creates a new regular REST client and runs the
 * request on the injected network dispatcher. The response's etag header decides success, and the
 * sha256 checksum header is passed back to the caller.
 */
package app.sessionlogs

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class SessionLogUploader2(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher
) {

    /**
     * Success carries the etag and the response checksum header. Failed carries an HTTP code or an
     * exception message, NetworkError stands for any IOException, and Cancelled stands for
     * cancellation.
     */
    sealed class UploadResult {

        data class Success(val entityTag: String, val responseChecksum: String) : UploadResult()
        data class Failed(val errorMessage: String) : UploadResult()
        data object Cancelled : UploadResult()

        data object NetworkError : UploadResult()
    }

    suspend fun uploadChunk(
        filename: String,
        bytes: ByteArray,
        checksum: String
    ): UploadResult {
        val retrofitService = restApiClientFactory.createRegularRestApiClient()
        val body = bytes.toRequestBody()
        return try {
            val response =
                withContext(networkDispatcher) {
                    retrofitService.uploadSessionLogFileChunkContent(
                        checksum,
                        filename,
                        body
                    )
                }
            // A missing header becomes an empty string, so both Success fields are never null.
            val etag = response.headers()["etag"] ?: ""
            val responseChecksum = response.headers()["x-amz-checksum-sha256"] ?: ""
            // A 2xx response with a blank or missing etag still fails. For example, a 200 response
            // without an etag yields Failed("Response code: 200").
            if (response.isSuccessful && etag.isNotBlank()) {
                UploadResult.Success(
                    entityTag = etag,
                    responseChecksum = responseChecksum
                )
            } else {
                UploadResult.Failed("Response code: ${response.code()}")
            }
        } catch (e: IOException) {
            UploadResult.NetworkError
        } catch (e: CancellationException) {
            // On the JVM, coroutine cancellation throws this exception type, so a cancelled upload
            // returns Cancelled instead of propagating.
            UploadResult.Cancelled
        } catch (e: Exception) {
            // Any other exception becomes Failed, with an empty message when the exception has
            // none.
            UploadResult.Failed(e.message ?: "")
        }
    }

    companion object

}
