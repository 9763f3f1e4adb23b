/*
 * Exposes the team-membership flow of the shared team state source unchanged.
 */
package repositories

import kotlinx.coroutines.flow.Flow
import team.TeamStateSource

/** Whether the account belongs to a team, now and after each change. */
class HasTeamStateRepository(private val teamStateSource: TeamStateSource) {
    fun observe(): Flow<Boolean> = teamStateSource.observeHasTeam()
}
