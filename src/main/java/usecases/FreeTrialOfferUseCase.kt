/*
 * Maps the trial request's five Grant values onto four Results, merging Declined and Unavailable
 * into one.
 */
package usecases

import trial.CalculateSessionLogFileChecksumUseCase
import trial.CalculateSessionLogFileChecksumUseCase.Grant

class FreeTrialOfferUseCase(private val trialRequest: CalculateSessionLogFileChecksumUseCase) {

    sealed class Result {
        data object Success : Result()
        /** The account had its trial already. */
        data object Obtained : Result()
        /** No trial for this account, or the service is down. */
        data object Unavailable : Result()
        data object Failed : Result()
    }

    /**
     * The when is exhaustive over the enum, so a new Grant value fails to compile here until it is
     * mapped.
     */
    suspend fun execute(): Result = when (trialRequest.requestTrial()) {
        Grant.Granted -> Result.Success
        Grant.AlreadyObtained -> Result.Obtained
        Grant.Declined, Grant.Unavailable -> Result.Unavailable
        Grant.Failed -> Result.Failed
    }
}
