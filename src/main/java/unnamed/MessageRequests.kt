package unnamed

import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The request builders that the message workers write their calls with:
// execute<T> { post { appendEndpoint("messages/1/delete"); setJsonBody { "reason" to reason } } }.

/** Builds the request in block and runs it on this web service, its answer decoded as T. */
suspend inline fun <reified T> WebServiceBase.execute(block: RequestBuilder.() -> kotlin.Unit): EndpointResult =
    execute(RequestBuilder().apply(block), typeInfo<T>())

/** Makes this a POST request, set up further by block. */
inline fun RequestBuilder.post(block: RequestBuilder.() -> kotlin.Unit) {
    method = HttpMethod.Post
    block()
}

/** Appends the endpoint path ("messages/<id>/delete") to the request's url. */
fun RequestBuilder.appendEndpoint(path: String) {
    url.appendPath(path)
}

/** The fields of a JSON body, as the message workers write them: "reason" to reason. */
class JsonBodyBuilder {
    @PublishedApi
    internal val fields = LinkedHashMap<String, JsonElement>()

    infix fun String.to(value: String?) {
        fields[this] = JsonPrimitive(value)
    }

    infix fun String.to(value: Number?) {
        fields[this] = JsonPrimitive(value)
    }

    infix fun String.to(value: Boolean?) {
        fields[this] = JsonPrimitive(value)
    }
}

/** Sends the fields that block puts as the request's JSON body, one JSON object. */
inline fun RequestBuilder.setJsonBody(block: JsonBodyBuilder.() -> kotlin.Unit) {
    val body = JsonBodyBuilder().apply(block)
    contentType(ContentType.Application.Json)
    setBody(JsonObject(body.fields))
}

/** A GET request without a body, built and not yet sent: [get] sends it. */
class PreparedGet(private val service: WebServiceBase, val request: RequestBuilder, val type: io.ktor.util.reflect.TypeInfo) {
    /** Sends the request and gives its answer, decoded as the type the request was made for. */
    suspend fun get(): EndpointResult = service.execute(request, type)
}

/**
 * A GET of path with the given query parameters (a null value leaves its parameter out), its answer
 * to be decoded as T; the request goes out on [PreparedGet.get].
 */
inline fun <reified T> WebServiceBase.emptyGet(path: String, vararg query: Pair<String, Any?>): PreparedGet {
    val builder = RequestBuilder()
    builder.method = HttpMethod.Get
    builder.url.appendPath(path)
    for ((name, value) in query) {
        if (value != null) builder.url.parameters.append(name, value.toString())
    }
    return PreparedGet(this, builder, typeInfo<T>())
}
