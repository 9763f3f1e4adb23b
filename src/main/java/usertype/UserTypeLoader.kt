/*
 * Loads the user type from the remote source and mirrors each fresh value into the typed cache.
 * That cache is the fallback when the remote source returns null.
 */
package usertype

import cache.UserTypeCache
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.UserType
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import domain.UserTypeRemoteSource
import survey.SurveyAnswersStorage

/**
 * The signed-in account's user type: what the server reports, kept in the cache; the cached one
 * when the server can't tell; Undefined without an account or either.
 */
class UserTypeLoader(
    private val termiusStorage: TermiusStorage,
    subscriptionService: SyncRestApiClientFactory,
    surveyAnswersStorage: SurveyAnswersStorage,
    private val userTypeCache: UserTypeCache,
    private val remoteSource: UserTypeRemoteSource,
) {
    suspend fun load(): UserType {
        if (!termiusStorage.isLoggedIn()) return UserType.Undefined
        // Example: while signed in, a null from the remote source returns the cached type, or
        // Undefined if the cache is empty too, and leaves the cache unchanged.
        val remote = remoteSource.load() ?: return userTypeCache.get(UserType.serializer()) ?: UserType.Undefined
        userTypeCache.put(UserType.serializer(), remote)
        return remote
    }
}
