/*
 * Fetches an avatar from its URL on the IO dispatcher and saves it in the cache, returning the
 * saved file's Uri.
 */
package im

import android.content.Context
import android.net.Uri
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/** Downloads a user's avatar into cacheDir/avatars/<user id> (where AvatarsCacheRepository reads it). */
class UserAvatarDownloader(
    private val syncRestApiClientFactory: SyncRestApiClientFactory,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun download(context: Context, userId: Long, url: String): Uri? = withContext(ioDispatcher) {
        // runCatching turns any failure, such as a bad URL or a network or disk error, into a null
        // result.
        runCatching {
            val file = File(File(context.cacheDir, "avatars").apply { mkdirs() }, userId.toString())
            // Both streams are closed by use even when the copy fails, and an existing file for
            // the user is overwritten.
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            Uri.fromFile(file)
        }.getOrNull()
    }
}
