/*
 * Two mappings from a Retrofit response's status code to a sealed kind of failure. ApiErrorFactory
 * picks out 400, 403 and 404 and then groups the rest into 5xx, other 4xx and everything else.
 * ApiResponseMapper picks out 400 and 403, then treats 408 and 504 as network failures, and sends
 * every other 4xx, including 404 and 409, to HttpErrorResponse. The typealiases only give other
 * names to the same classes.
 */
package com.server.auditor.ssh.client.models

import retrofit2.Response

/** An unsuccessful API response, by its status code. */
sealed class ApiError(val code: Int) {
    /**
     * This returns the same value as the code property, for callers that use the method form.
     */
    fun code(): Int = code
}

class BadRequestError(code: Int) : ApiError(code)
class NotPermittedError(code: Int) : ApiError(code)
class NotFoundError(code: Int) : ApiError(code)
class ClientFailure(code: Int) : ApiError(code)
class ServerFailure(code: Int) : ApiError(code)
class OtherFailure(code: Int) : ApiError(code)

typealias ClientError = ClientFailure
typealias ServerError = ServerFailure
typealias OtherError = OtherFailure

object ApiErrorFactory {
    fun from(response: Response<*>): ApiError {
        val code = response.code()
        // Exact codes are tested before the ranges, so 404 becomes NotFoundError rather than
        // ClientFailure. For example, 401 gives ClientFailure, 503 gives ServerFailure, and 200 or
        // 302 gives OtherFailure.
        return when (code) {
            400 -> BadRequestError(code)
            403 -> NotPermittedError(code)
            404 -> NotFoundError(code)
            in 500..599 -> ServerFailure(code)
            in 400..499 -> ClientFailure(code)
            else -> OtherFailure(code)
        }
    }

    /**
     * This is identical to from.
     */
    fun map(response: Response<*>): ApiError = from(response)
}

typealias ApiErrorMapper = ApiErrorFactory

/** The same mapping for the calls that tell a conflict (409, an [HttpErrorResponse]) apart. */
sealed class ApiResponse(val statusCode: Int)

class BadRequestResponse(statusCode: Int) : ApiResponse(statusCode)
class NotPermittedResponse(statusCode: Int) : ApiResponse(statusCode)
class HttpErrorResponse(statusCode: Int) : ApiResponse(statusCode)
class ApiNetworkFailure(statusCode: Int) : ApiResponse(statusCode)
class ApiServerFailure(statusCode: Int) : ApiResponse(statusCode)
class ApiRequestFailure(statusCode: Int) : ApiResponse(statusCode)

object ApiResponseMapper {
    fun fromResponse(response: Response<*>): ApiResponse {
        val code = response.code()
        return when (code) {
            400 -> BadRequestResponse(code)
            403 -> NotPermittedResponse(code)
            // This branch comes before 500..599, so 504 is a network failure, while 502 falls
            // through to ApiServerFailure.
            408, 504 -> ApiNetworkFailure(code)
            in 500..599 -> ApiServerFailure(code)
            in 400..499 -> HttpErrorResponse(code)
            else -> ApiRequestFailure(code)
        }
    }
}
