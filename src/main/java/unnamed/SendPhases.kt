package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpSendPipeline

/**
 * The logging plugin's send hook (Ktor Logging's private SendHook): the handler runs in the send
 * pipeline's Monitoring phase with a SendContext and the request builder.
 */
object SendPhases {
    @JvmField
    val phase: RequestHandler2 = object : RequestHandler2 {
        override fun handle(client: HttpClient, handler: Any) {
            // The cast throws ClassCastException unless handler is a two-argument suspend function.
            @Suppress("UNCHECKED_CAST")
            val block = handler as suspend (SendContext, HttpRequestBuilder) -> Unit
            client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
                block(SendContext(this), context)
            }
        }

        override fun toString(): String = "SendHook"
    }
}
