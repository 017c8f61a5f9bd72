package app.shared.core.api

import unnamed.ApiError

/**
 * The answer of a server call that gives a value (AccountApi.validate): the value, the server's
 * error, or an answer without a value.
 */
sealed class ApiResponse<out T>

/** The call gave [value]. */
class ApiSuccess<out T>(val value: T) : ApiResponse<T>()

/** The server answered with an error (or the call failed): [error] carries the message, the code and the cause. */
class ApiServerError(val error: ApiError) : ApiResponse<Nothing>()

/** The call went through, but its answer had no value to read. */
object ApiNoValue : ApiResponse<Nothing>()

/** Runs [call] on the holder's service: `accountApi.request { it.validate(token) }`. */
suspend fun <T, R> ApiProvider<T>.request(call: suspend (T) -> R): R = call(get())
