package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse

/**
 * The logging plugin's response hook (Ktor Logging's private ResponseHook): the handler runs in the
 * receive pipeline's State phase with a ResponseContext and the response.
 */
object StatePhases {
    @JvmField
    val phase: RequestHandler2 = object : RequestHandler2 {
        override fun handle(client: HttpClient, handler: Any) {
            // The cast throws ClassCastException unless handler is a two-argument suspend function.
            @Suppress("UNCHECKED_CAST")
            val block = handler as suspend (ResponseContext, HttpResponse) -> Unit
            client.receivePipeline.intercept(HttpReceivePipeline.State) {
                block(ResponseContext(this), subject)
            }
        }

        override fun toString(): String = "ResponseHook"
    }
}
