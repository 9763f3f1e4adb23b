/*
 * Builds a display item for one session log from the stored log and its last-connection record.
 * buildSessionLogDetails loads device info and builds the user header. It then combines these with
 * the host icon, title, tags, status, start time, elapsed duration, and the log's location and IP
 * address, turning null text into empty strings. The header for the signed-in user comes from
 * local storage, and the header for anyone else comes from the cached team list. In both cases the
 * avatar, color and initials are derived from the id and the names.
 */
package app.sessionlogs

import android.content.Context
import app.session.logs.LogUser
import app.session.logs.SessionLogItem
import app.sync.db.LastConnectionDbModel
import app.sync.db.SessionLogAndLastConnection
import mp.TeamUsersCache as CachedTeamUsersUseCase
import com.server.auditor.ssh.client.app.TermiusStorage
import kj.UserAvatarColorUseCase as GetUserAvatarColorUseCase
import kj.UserAvatarInitialsUseCase as GetUserAvatarInitialsUseCase
import utils.DateUtils
import utils.TitleFormatter
import repositories.AvatarsCacheRepository
import repositories.UserFullNameRepository
import java.text.SimpleDateFormat
import java.util.Locale

class SessionLogItemMapper(
    private val termiusStorage: TermiusStorage,
    private val avatarsCacheRepository: AvatarsCacheRepository,
    private val getUserAvatarInitialsUseCase: GetUserAvatarInitialsUseCase,
    private val getUserAvatarColorUseCase: GetUserAvatarColorUseCase,
    private val getHostIconForSessionLogUseCase: HostIconResolver,
    private val getSessionLogDurationTimeUseCase: DurationFormatter,
    private val getHostTagsForSessionLogUseCase: ConnectionTagsResolver,
    private val getDeviceInfoForSessionLogUseCase: TeamDeviceInfoProvider,
    private val getCachedTeamUsersUseCase: CachedTeamUsersUseCase,
    private val userFullNameRepository: UserFullNameRepository,
) {
    suspend fun buildSessionLogDetails(
        context: Context,
        item: SessionLogAndLastConnection,
    ): SessionLogItem {
        val lastConnection = item.lastConnection

        // Device info is looked up by the last connection's device id, and a null device name is
        // blanked below.
        val deviceInfo = getDeviceInfoForSessionLogUseCase.loadDeviceInfo(lastConnection.deviceId)
        val user = buildSessionLogHeader(
            context = context,
            userId = lastConnection.actorId,
        )

        // The arguments are positional, so their order must match the SessionLogItem constructor.
        // The duration runs from the normalized connection timestamp to the log's disconnect time.
        return SessionLogItem(
            user,
            getHostIconForSessionLogUseCase.resolveHostIcon(lastConnection),
            formatUserName(lastConnection),
            getHostTagsForSessionLogUseCase.resolveConnectionTags(context, lastConnection),
            lastConnection.getConnectionStatusEnum(),
            formatStartTime(lastConnection),
            getSessionLogDurationTimeUseCase.formatElapsed(
                DateUtils.normalizeTimestamp(lastConnection.timestamp),
                item.sessionLog.disconnectedAt,
            ),
            deviceInfo.deviceType,
            deviceInfo.deviceName.orEmpty(),
            item.sessionLog.location.orEmpty(),
            item.sessionLog.ipAddress.orEmpty(),
        )
    }

    private fun formatStartTime(lastConnection: LastConnectionDbModel): String {
        // Uses the connection timestamp when present and createdAt otherwise. If parsing gives
        // null, the placeholder "--:--" is shown. For example, a parsed time of 14:05 prints as
        // "14:05" in 24-hour form.
        val timestamp = DateUtils.parseDate(lastConnection.timestamp ?: lastConnection.createdAt)
            ?: return "--:--"
        return SimpleDateFormat("HH:mm", Locale.ENGLISH).format(timestamp)
    }

    private fun formatUserName(lastConnection: LastConnectionDbModel): String {
        return TitleFormatter.format(
            title = lastConnection.title,
            address = lastConnection.host.orEmpty(),
        )
    }

    private suspend fun buildSessionLogHeader(context: Context, userId: Long?): LogUser {
        // A null id and an id of zero both mean no account, so no name or avatar lookups run.
        if (userId == null || userId == 0L) {
            return LogUser.NoAccount
        }

        // The actor id is compared with termiusStorage.userId. On a match, the name comes from
        // local storage rather than the cached team list.
        val isCurrentUser = userId == termiusStorage.userId
        val username: String
        val fullName: String

        if (!isCurrentUser) {
            // A team member missing from the cache still produces an Authenticated user, with an
            // empty username and full name.
            val teamUser = getCachedTeamUsersUseCase().find { it.id == userId }
            username = teamUser?.username.orEmpty()
            fullName = teamUser?.fullName.orEmpty()
        } else {
            username = termiusStorage.apiKey?.username.orEmpty()
            fullName = userFullNameRepository.getFullName()
        }

        val avatarUri = avatarsCacheRepository.getAvatarUri(context, userId)
        val color = getUserAvatarColorUseCase.getColor(userId, username)
        val initials = getUserAvatarInitialsUseCase.getInitials(username, fullName)

        return LogUser.Authenticated(
            userId = userId,
            avatarUri = avatarUri,
            avatarColor = color,
            username = username,
            fullName = fullName,
            avatarInitials = initials
        )
    }

    companion object
}
