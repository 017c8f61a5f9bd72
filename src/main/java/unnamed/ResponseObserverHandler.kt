package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.observer.wrapWithContent
import io.ktor.client.statement.HttpResponse
import io.ktor.util.split
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.discard
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The AfterReceiveHook handler of Ktor's ResponseObserver plugin (ktor-client-core 3.1.3), run by
 * the hook copy (ColorIconFactory.handle, through ZipContext kind 0) with the hook context and the
 * response. Unless the filter turns the call down, the body is split in two: the response goes on
 * with one copy, and the response handler gets a response with the other, on the client's scope;
 * what the handler leaves unread is then discarded. Ktor adds the caller's MDC context to that
 * launch; kotlinx-coroutines-slf4j is not on the class path, so it runs in the client's context.
 */
class ResponseObserverHandler(
    private val responseHandler: Any?,
    private val filter: Any?,
    private val client: HttpClient,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val context = p1 as EmitterAdapter
        val response = p2 as HttpResponse
        @Suppress("UNCHECKED_CAST")
        val completion = p3 as Continuation<Unit>
        val block: suspend () -> Unit = { observe(context, response) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    @OptIn(InternalAPI::class)
    private suspend fun observe(context: EmitterAdapter, response: HttpResponse) {
        @Suppress("UNCHECKED_CAST")
        val accepts = filter as ((HttpClientCall) -> Boolean)?
        if (accepts?.invoke(response.call) == false) return

        @Suppress("UNCHECKED_CAST")
        val handler = responseHandler as suspend (HttpResponse) -> Unit
        val (loggingContent, responseContent) = response.rawContent.split(response)

        val newResponse = response.call.wrapWithContent(responseContent).response
        val sideResponse = response.call.wrapWithContent(loggingContent).response

        client.launch {
            runCatching { handler(sideResponse) }

            val content = sideResponse.rawContent
            if (!content.isClosedForRead) {
                runCatching { content.discard() }
            }
        }

        context.proceedWith(newResponse)
    }
}
