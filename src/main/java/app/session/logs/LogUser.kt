/*
 * Models a log row's owner as either no account or an authenticated user; the Authenticated
 * getters return avatarColor, avatarInitials, username and fullName unchanged.
 */
package app.session.logs

import android.net.Uri

/** Who a session-log row belongs to. */
sealed interface LogUser {
    /** The connection was made without an account. */
    object NoAccount : LogUser

    data class Authenticated(
        val userId: Long,
        val avatarUri: Uri?,
        val avatarColor: Int,
        val username: String,
        val fullName: String,
        val avatarInitials: String
    ) : LogUser {
        fun getAvatarPlaceholder() = avatarColor
        fun getAvatarText() = avatarInitials
        fun getEmail() = username
        fun getName() = fullName
    }
}
