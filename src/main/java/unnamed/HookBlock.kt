package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

/**
 * The call validator's Send handler (Ktor's HttpCallValidator, kind 6): the request is sent on,
 * then every response validator of the plugin's list runs on the response in list order (a
 * validator fails the call by throwing), and the call is handed back unchanged.
 */
class HookBlock(
    private val validators: Any?,
    private val completion: Continuation<*>?,
    val kind: Int,
) : suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(sender: Send.Sender, request: HttpRequestBuilder): HttpClientCall {
        val call = sender.proceed(request)
        for (validator in validators as List<*>) {
            (validator as suspend (HttpResponse) -> Unit)(call.response)
        }
        return call
    }
}
