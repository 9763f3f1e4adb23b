/*
 * Fetches the account from the sync API with an authenticated client and reads its user type,
 * turning every miss into null.
 */
package domain

import com.server.auditor.ssh.client.models.UserType
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException

/** The account's user type as the sync API's account state reports it. */
class UserTypeRemoteSource(private val subscriptionService: SyncRestApiClientFactory) {

    /** Null without an API key, when the server can't be reached or doesn't answer with a type. */
    suspend fun load(): UserType? = try {
        subscriptionService.createAuthenticatedRestApiClient()?.getAccount()?.takeIf { it.isSuccessful }?.body()?.userType
    } catch (e: IOException) {
        null
    }
}
