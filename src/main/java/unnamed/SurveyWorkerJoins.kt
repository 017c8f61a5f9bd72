package unnamed

import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import kotlin.reflect.KClass

// The names the survey and tips workers give the web-service answers and request steps.

/** A web-service answer with a decoded body ([EndpointSuccess]), as the survey workers match it. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ContentBody<T, E> = EndpointSuccess

/** A web-service answer without a body ([EmptyResult]: 204, 304), as the survey workers match it. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias EmptyBody<T> = EmptyResult

/** The error answer of a web-service call ([ApiError]), as the survey workers match it. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ErrorReply<T, E> = ApiError

/**
 * The outcome for an empty answer with an unexpected code: repeating the call would get the same
 * answer, so the work ends without a retry.
 */
val UnexpectedEmptyResult: WorkOutcome
    get() = WorkOutcome.Failure

/** The first steps of a request: its path and method; gives the class its answer is decoded into. */
object RequestSetup {
    fun prepare(url: URLBuilder, path: String, builder: RequestBuilder, method: HttpMethod, type: Class<*>): KClass<*> {
        url.appendPath(path)
        builder.method = method
        return type.kotlin
    }
}
