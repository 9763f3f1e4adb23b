/*
 * Turns the trial request's grant into the survey's four-way result, calling the request once per
 * check.
 */
package domain

import usertype.CalculateSessionLogFileChecksumUseCase
import trial.CalculateSessionLogFileChecksumUseCase.Grant

/** The survey's trial check: FreeTrialOfferUseCase's request, where a trial had before counts as declined. */
class TrialChecker(private val trialRequest: CalculateSessionLogFileChecksumUseCase) {

    sealed class Result {
        data object Granted : Result()
        data object Declined : Result()
        data object Unavailable : Result()
        data object Failed : Result()
    }

    suspend fun check(): Result = when (trialRequest.requestTrial()) {
        Grant.Granted -> Result.Granted
        // A trial the account already obtained is reported the same as a refusal, so callers can't
        // tell the two apart.
        Grant.AlreadyObtained, Grant.Declined -> Result.Declined
        Grant.Unavailable -> Result.Unavailable
        Grant.Failed -> Result.Failed
    }
}
