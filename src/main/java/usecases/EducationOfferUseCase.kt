/*
 * Requests the education offer through its repository and folds the outcome into a sealed Result.
 * The outcomes are a failed or missing response, success, and API errors as ApiErrorFactory
 * classifies them.
 */
package usecases

import com.server.auditor.ssh.client.models.ApiErrorFactory
import com.server.auditor.ssh.client.models.BadRequestError
import com.server.auditor.ssh.client.models.NotPermittedError
import education.EducationOfferApiRepository
import java.io.IOException

class EducationOfferUseCase(private val repository: EducationOfferApiRepository) {

    sealed class Result {
        class Success : Result()
        /** The server needs a linked GitHub student account first (400). */
        data object LinkRequired : Result()
        /** The offer isn't open to this account (403). */
        data object Unavailable : Result()
        /** No API key, or the server can't be reached. */
        data object Failed : Result()
        class UnexpectedError(val code: Int) : Result()
    }

    suspend fun execute(): Result {
        val response = try {
            // A null response from the repository and an IOException both end as Failed before any
            // status is read.
            repository.requestOffer() ?: return Result.Failed
        } catch (e: IOException) {
            return Result.Failed
        }
        if (response.isSuccessful) return Result.Success()
        // An error that the factory classifies as neither of the two types becomes UnexpectedError
        // carrying the raw HTTP status code.
        return when (ApiErrorFactory.from(response)) {
            is BadRequestError -> Result.LinkRequired
            is NotPermittedError -> Result.Unavailable
            else -> Result.UnexpectedError(response.code())
        }
    }
}
