package repositories

import android.content.Context
import android.net.Uri
import java.io.File

/** Users' avatar images kept on the device: cacheDir/avatars/<user id>. */
class AvatarsCacheRepository {

    /** The cached avatar of the user, or null when none is cached. */
    fun getAvatarUri(context: Context, userId: Long): Uri? =
        File(File(context.cacheDir, "avatars"), userId.toString()).takeIf { it.isFile }?.let(Uri::fromFile)
}
