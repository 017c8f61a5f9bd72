package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType as setContentType
import io.ktor.util.reflect.TypeInfo

// The web services build their calls with Ktor; these are the names they use for its types.

/** A request being built: url, method, headers, body and body type. */
typealias RequestBuilder = HttpRequestBuilder

/** The HTTP method of a request. */
typealias RequestMethod = HttpMethod

/** The class and Kotlin type of a request body or of the expected response. */
typealias TypeDescriptor = TypeInfo

/** Content types of the application family (JSON, ...). */
typealias ContentTypes = ContentType.Application


/** Appends a path such as "devices/pong" to the url, one segment per part between slashes. */
fun URLBuilder.appendPath(path: String): URLBuilder = appendPathSegments(path)

/** Appends each value as its own path segment, "devices" + id giving devices/<id>. */
fun URLBuilder.appendSegments(vararg segments: String): URLBuilder = appendPathSegments(*segments)

/** Sets the Content-Type header of the request. */
fun HttpMessageBuilder.contentType(type: ContentType) = setContentType(type)

/** Sends the value made by block as the JSON body of the request, with its type for the encoder. */
inline fun <reified T : Any> HttpRequestBuilder.jsonBody(block: () -> T) {
    setContentType(ContentType.Application.Json)
    setBody(block())
}
