/*
 * True only for Restricted; NoTeam and Active both give false.
 */
package lp

import mp.GetTeamAccessStatusUseCase

object TeamAccessStatusChecker {
    fun isRestricted(status: GetTeamAccessStatusUseCase.Status) = status == GetTeamAccessStatusUseCase.Status.Restricted
}
