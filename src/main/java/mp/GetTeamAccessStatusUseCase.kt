/*
 * Derives the status from the stored team id and pro flag. The team check comes first, so having
 * no team wins even in pro mode.
 */
package mp

import com.server.auditor.ssh.client.app.TermiusStorage

/** The account's access to its team's vaults: none without a team, restricted once the team plan is not active. */
class GetTeamAccessStatusUseCase(private val termiusStorage: TermiusStorage) {
    enum class Status { NoTeam, Active, Restricted }

    fun getStatus(): Status = when {
        termiusStorage.teamId == null -> Status.NoTeam
        termiusStorage.isProModeActive -> Status.Active
        else -> Status.Restricted
    }
}
