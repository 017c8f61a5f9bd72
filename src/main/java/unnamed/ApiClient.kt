package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

/**
 * A web service of the app's server for the resources that the workers name by path (bots,
 * quizzes, surveys, user items, archives, wishlist, happenings, friend links): a GET or DELETE of a
 * path, or a request that the caller built, its answer decoded as the type asked for.
 */
open class ApiClient(context: Context, client: HttpClient) : WebServiceBase(context, client) {

    /** GET path, after block has added to the request (query parameters, ...), its answer decoded as T. */
    suspend inline fun <reified T> get(path: String, block: RequestBuilder.() -> kotlin.Unit = {}): EndpointResult =
        execute(pathRequest(path, HttpMethod.Get).apply(block), typeInfo<T>())

    /** DELETE path, its answer decoded as T. */
    suspend inline fun <reified T> delete(path: String): EndpointResult =
        execute(pathRequest(path, HttpMethod.Delete), typeInfo<T>())

    /** Sends the request that the caller built, its answer decoded as T. */
    suspend inline fun <reified T> apiCall(request: RequestBuilder): EndpointResult = execute(request, typeInfo<T>())

    /** Sends the request object that the worker made, its answer decoded as the request says. */
    suspend fun send(request: WebRequest): EndpointResult = execute(request.toRequest(), request.responseType)

    /** POST bots/chats/<botId>/ack: up to which message the bot chat has been read; no body comes back. */
    suspend fun ack(botId: Any, payload: () -> MessagePayload): EndpointResult {
        val builder = pathRequest("bots/chats/$botId/ack", HttpMethod.Post)
        builder.jsonBody { payload().toJson() }
        return execute(builder, typeInfo<kotlin.Unit>())
    }

    /** A request for path with the given method. */
    fun pathRequest(path: String, method: HttpMethod): RequestBuilder {
        val builder = RequestBuilder()
        builder.url.appendPath(path)
        builder.method = method
        return builder
    }
}
