/*
 * Derives the pro-mode and team-membership flows from the storage's observe helper. getInstance
 * returns the single copy that DependencyProvider holds.
 */
package team

import com.server.auditor.ssh.client.app.TermiusStorage
import kotlinx.coroutines.flow.Flow
import tg.DependencyProvider

/** The account's pro mode and team membership, as the storage holds them. */
class TeamStateSource(private val storage: TermiusStorage) {

    fun observeProMode(): Flow<Boolean> = storage.observe { isProModeActive }

    /**
     * Membership means only that the team id is not null.
     */
    fun observeHasTeam(): Flow<Boolean> = storage.observe { teamId != null }

    companion object {
        @JvmStatic
        fun getInstance(): TeamStateSource = DependencyProvider.getProModeStorage()
    }
}
