package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpRedirectConfig
import io.ktor.client.plugins.HttpResponseRedirectEvent
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.observer.wrapWithContent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.authority
import io.ktor.http.isSecure
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.toByteArray
import kotlin.coroutines.Continuation

/**
 * Two handlers of Ktor's own client plugins, picked by kind:
 * - 3: the save-body plugin's receive interceptor (Ktor's SaveBodyPlugin, HttpReceivePipeline.Before):
 *   unless the request asked to skip it, the response body is kept in memory so that it can be
 *   received more than once, and the response goes on with the saved body.
 * - 8: the redirect plugin's Send handler (Ktor's HttpRedirect), scope being the plugin builder whose
 *   key is the HttpRedirectConfig: a redirect response (301, 302, 303, 307, 308) is followed to its
 *   Location as long as the answers are redirects; with checkHttpMethod only GET and HEAD requests
 *   are followed, an https -> http step only with allowHttpsDowngrade, and the Authorization header
 *   is dropped when the host changes.
 */
class HookHandler(
    private val scope: Any?,
    private val completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any, Any) -> Any? {
    constructor(kind: Int, completion: Continuation<*>?) : this(null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any, second: Any): Any? = when (kind) {
        3 -> saveBody(first as PipelineContext<HttpResponse, kotlin.Unit>, second as HttpResponse)
        else -> followRedirects(first as Sender, second as HttpRequestBuilder)
    }

    @OptIn(InternalAPI::class)
    private suspend fun saveBody(context: PipelineContext<HttpResponse, kotlin.Unit>, response: HttpResponse) {
        val attributes = response.call.attributes
        if (attributes.contains(SKIP_SAVE_BODY)) return

        val body = response.rawContent.toByteArray()
        val call = response.call.wrapWithContent { ByteReadChannel(body) }
        call.attributes.put(RESPONSE_BODY_SAVED, kotlin.Unit)
        context.proceedWith(call.response)
    }

    @OptIn(InternalAPI::class)
    private suspend fun followRedirects(sender: Sender, request: HttpRequestBuilder): HttpClientCall {
        val plugin = scope as Repository
        val config = plugin.key as HttpRedirectConfig
        val origin = sender.execute(request)
        if (config.checkHttpMethod && origin.request.method !in ALLOWED_FOR_REDIRECT) {
            return origin
        }
        if (!origin.response.status.isRedirect()) return origin

        var call = origin
        var requestBuilder = request
        val originProtocol = origin.request.url.protocol
        val originAuthority = origin.request.url.authority

        while (true) {
            plugin.client.monitor.raise(HttpResponseRedirectEvent, call.response)

            val location = call.response.headers[HttpHeaders.Location]
            val previous = requestBuilder
            requestBuilder = HttpRequestBuilder()
            requestBuilder.takeFromWithExecutionContext(previous)
            requestBuilder.url.parameters.clear()
            location?.let { requestBuilder.url.takeFrom(it) }

            // A redirect that would leave https for plain http is not followed.
            if (!config.allowHttpsDowngrade && originProtocol.isSecure() && !requestBuilder.url.protocol.isSecure()) {
                return call
            }
            if (originAuthority != requestBuilder.url.authority) {
                requestBuilder.headers.remove(HttpHeaders.Authorization)
            }

            call = sender.execute(requestBuilder)
            if (!call.response.status.isRedirect()) return call
        }
    }

    private fun HttpStatusCode.isRedirect(): Boolean = when (value) {
        HttpStatusCode.MovedPermanently.value,
        HttpStatusCode.Found.value,
        HttpStatusCode.TemporaryRedirect.value,
        HttpStatusCode.PermanentRedirect.value,
        HttpStatusCode.SeeOther.value -> true

        else -> false
    }

    private companion object {
        val ALLOWED_FOR_REDIRECT: Set<HttpMethod> = setOf(HttpMethod.Get, HttpMethod.Head)

        /** The save-body plugin's own attribute keys (Ktor compares keys by name and type). */
        val SKIP_SAVE_BODY = AttributeKey<kotlin.Unit>("SkipSaveBody")
        val RESPONSE_BODY_SAVED = AttributeKey<kotlin.Unit>("ResponseBodySaved")
    }
}
