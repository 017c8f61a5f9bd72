package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.URLBuilder
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/** The result of a call that failed: the error shown to the user and the failed answer, if any. */
typealias ApiFailure = ResponseWrapperResult

/** The same failed result, under the name the repositories use. */
typealias ApiErrorResult = ResponseWrapperResult

/** The outcome of a call (a ConflictResponse with the value or a failure), as the repositories return it. */
typealias ServerResponse = ApiResult<*>

/** The error shown to the user, under the name the loaders use. */
typealias ErrorInfo = ApiError2

/**
 * Reads the answer of a web-service call. 204 No Content, 304 Not Modified and a 2xx without a
 * body give an EmptyResult with the code; any other 2xx gives its body decoded as type. An error
 * answer gives an ApiError whose message is the "message" (or "detail") of its JSON body, and whose
 * code is the body's "code" when it has one, the HTTP status otherwise. A 4xx marks the call itself
 * as refused (isApiError), so it is not retried as it is.
 */
suspend fun HttpResponse.toApiResult(service: WebServiceBase, type: io.ktor.util.reflect.TypeInfo): EndpointResult {
    val code = status.value
    val time = responseTime.timestamp
    if (code == 304 || status.isSuccess()) {
        if (code == 204 || code == 304 || contentLength() == 0L) {
            return EmptyResult(code, time)
        }
        return EndpointSuccess(time, call.body(type), code)
    }
    val text = bodyAsText()
    val json = try {
        Json.parseToJsonElement(text) as? JsonObject
    } catch (e: Exception) {
        null
    }
    val message = (json?.get("message") as? JsonPrimitive)?.content
        ?: (json?.get("detail") as? JsonPrimitive)?.content
        ?: status.description
    val errorCode = (json?.get("code") as? JsonPrimitive)?.intOrNull ?: code
    if (LogUtils.isLoggable(5, "webservices")) {
        LogUtils.println(5, "webservices", "API error $code on ${service.javaClass.simpleName}: $message", null)
    }
    return ApiError(ApiError2(errorCode, message, text), code in 400..499, null, code, time)
}

/** How the web services write the url of a call in their logs. */
object UrlFormat {
    /** The path of the url without its leading slash: "devices/pong" for http://host/devices/pong. */
    @JvmStatic
    fun pathOf(url: URLBuilder): String = url.encodedPathSegments.filter { it.isNotEmpty() }.joinToString("/")
}
