/*
 * Passes through the team state source's pro-mode flow; observeProMode returns exactly what
 * observe returns.
 */
package repositories

import kotlinx.coroutines.flow.Flow
import team.TeamStateSource

/** Whether the account is in pro mode, now and after each change. */
class IsProModeActiveRepository(private val teamStateSource: TeamStateSource) {
    fun observe(): Flow<Boolean> = teamStateSource.observeProMode()

    fun observeProMode(): Flow<Boolean> = observe()
}
