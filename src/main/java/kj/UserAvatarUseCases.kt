/*
 * Supplies the pieces of a user's avatar: initials and a colour for the placeholder, and the image
 * from the cache or from a fresh download.
 */
package kj

import android.content.Context
import android.net.Uri
import im.UserAvatarDownloader
import pp.UserAvatarCache
import repositories.AvatarsCacheRepository

/** Initials for a user's avatar: from the full name's first two words, else from the username. */
class UserAvatarInitialsUseCase {
    fun getInitials(username: String, fullName: String): String {
        // Splitting on single spaces and dropping blank pieces turns alpha  beta gamma into three
        // words, so the initials are AB.
        val words = fullName.split(' ').filter { it.isNotBlank() }
        return if (words.isNotEmpty()) words.take(2).joinToString("") { it.first().uppercase() }
        else username.take(1).uppercase()
    }
}

/** A stable avatar colour per user. */
class UserAvatarColorUseCase {
    /**
     * floorMod keeps the index in 0 to 4 even for negative hash codes; for example, a hash of -7
     * picks index 3. String.hashCode is fixed, so a user keeps one colour.
     */
    fun getColor(userId: Long, username: String): Int = COLORS[Math.floorMod((userId.toString() + username).hashCode(), COLORS.size)]

    private companion object {
        val COLORS = intArrayOf(0xFF1F6FEB.toInt(), 0xFF2DA44E.toInt(), 0xFFBF8700.toInt(), 0xFF8250DF.toInt(), 0xFFCF222E.toInt())
    }
}

/** The user's avatar: the cached file, else a download from the avatar address the cache holds. */
class GetOrDownloadUserAvatarUseCase(
    private val avatarsCacheRepository: AvatarsCacheRepository,
    private val downloader: UserAvatarDownloader,
    private val userAvatarCache: UserAvatarCache,
) {
    suspend fun getOrDownload(context: Context, userId: Long): Uri? {
        avatarsCacheRepository.getAvatarUri(context, userId)?.let { return it }
        val url = userAvatarCache.getAvatarUrl(userId) ?: return null
        return downloader.download(context, userId, url)
    }
}
