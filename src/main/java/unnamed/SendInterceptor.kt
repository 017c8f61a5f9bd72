package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The interceptor a Send hook puts into the client's HttpSend: every request the client sends
 * goes through block, which gets the sender (to pass the request on with execute) and the request,
 * and answers with the call.
 */
class SendInterceptor(
    private val block: Function3<Any?, Any?, Any?, Any?>,
    private val client: HttpClient,
    private val completion: Continuation<*>?,
) : suspend (Sender, HttpRequestBuilder) -> HttpClientCall {
    override suspend fun invoke(sender: Sender, request: HttpRequestBuilder): HttpClientCall {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            block.invoke(sender, request, continuation)
        }
        return result as HttpClientCall
    }
}
