package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType as setContentType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The web services build their calls with Ktor; these are the names they use for its types.

/** A request being built: url, method, headers, body and body type. */
typealias RequestBuilder = HttpRequestBuilder

/** The HTTP method of a request. */
typealias RequestMethod = HttpMethod

/** The class and Kotlin type of a request body or of the expected response. */
typealias TypeDescriptor = io.ktor.util.reflect.TypeInfo

/** Content types of the application family (JSON, ...). */
typealias ContentTypes = ContentType.Application


/** Appends a path such as "devices/pong" to the url, one segment per part between slashes. */
fun URLBuilder.appendPath(path: String): URLBuilder = appendPathSegments(path)

/** Appends each value as its own path segment, "devices" + id giving devices/<id>. */
fun URLBuilder.appendSegments(vararg segments: String): URLBuilder = appendPathSegments(*segments)

/** Sets the Content-Type header of the request. */
fun HttpMessageBuilder.contentType(type: ContentType) = setContentType(type)

/**
 * The fields that a jsonBody block puts, as the quiz and suggestion workers write them
 * (put("deleted", true)); they are sent as one JSON object.
 */
class JsonFields {
    val fields = LinkedHashMap<String, JsonElement>()

    fun put(key: String, value: String?) {
        fields[key] = JsonPrimitive(value)
    }

    fun put(key: String, value: Boolean?) {
        fields[key] = JsonPrimitive(value)
    }

    fun put(key: String, value: Number?) {
        fields[key] = JsonPrimitive(value)
    }
}

/**
 * Sends the JSON body that block makes: the fields it puts, as one JSON object, or else the value
 * it returns, with its type for the encoder.
 */
inline fun <reified T> HttpRequestBuilder.jsonBody(block: JsonFields.() -> T) {
    setContentType(ContentType.Application.Json)
    val fields = JsonFields()
    val value = fields.block()
    if (fields.fields.isNotEmpty()) setBody(JsonObject(fields.fields)) else setBody(value)
}

/** A request for [path] on the web service, set up by [block] (its method, body...). */
fun buildRequest(path: String, block: HttpRequestBuilder.() -> kotlin.Unit): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.url.appendPath(path)
    builder.block()
    return builder
}

/** Makes this a DELETE request. */
fun HttpRequestBuilder.delete() {
    method = HttpMethod.Delete
}
