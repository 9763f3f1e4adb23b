/*
 * Sends the education-offer request through an authenticated sync client on the injected
 * dispatcher and hands back the raw Retrofit response for the caller to inspect.
 */
package education

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

/** Asks the sync API to grant the account the education offer. */
class EducationOfferApiRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val dispatcher: CoroutineDispatcher,
) {
    /** The server's answer; null when the app holds no API key. Throws IOException when the server can't be reached. */
    suspend fun requestOffer(): Response<Unit>? = withContext(dispatcher) {
        // An unsuccessful HTTP status still comes back as a Response, not as null.
        restApiClientFactory.createAuthenticatedRestApiClient()?.requestEducationOffer()
    }
}
