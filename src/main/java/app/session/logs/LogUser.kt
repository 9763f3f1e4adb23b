package app.session.logs

/** Who a session-log row belongs to. */
sealed interface LogUser {
    object Unknown : LogUser

    data class Known(
        val userId: Long,
        val avatarUri: String?,
        val avatarColor: Int,
        val username: String,
        val fullName: String,
        val avatarInitials: String
    ) : LogUser
}
