/*
 * Asks the sync API for a free trial on the given dispatcher and maps the HTTP outcome to a Grant
 * value. An IO failure of the call comes back as Failed rather than as an exception.
 */
package trial

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Despite its name, the free-trial grant request to the sync API (the session-log file checksum is
 * app.sessionlogs' own class of this name). FreeTrialOfferUseCase and TrialChecker both read it.
 */
class CalculateSessionLogFileChecksumUseCase(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val dispatcher: CoroutineDispatcher,
) {
    enum class Grant { Granted, AlreadyObtained, Declined, Unavailable, Failed }

    suspend fun requestTrial(): Grant = withContext(dispatcher) {
        try {
            // A null client from the factory and an IOException both end as Failed.
            val response = restApiClientFactory.createAuthenticatedRestApiClient()?.requestFreeTrial()
            when {
                response == null -> Grant.Failed
                response.isSuccessful -> Grant.Granted
                // Example: a 409 response gives AlreadyObtained, 403 gives Declined, and any other
                // non-2xx status such as 500 gives Unavailable.
                response.code() == 409 -> Grant.AlreadyObtained
                response.code() == 403 -> Grant.Declined
                else -> Grant.Unavailable
            }
        } catch (e: IOException) {
            Grant.Failed
        }
    }
}
