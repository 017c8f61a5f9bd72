package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelinePhase

/**
 * The logging plugin's after-encoding response hook (Ktor Logging's private
 * ResponseAfterEncodingHook): each install adds an "AfterState" phase right after the receive
 * pipeline's State phase, and the handler runs there with an EmitterAdapter (which can replace the
 * response going on) and the response.
 */
object TransformPhases {
    @JvmField
    val phase: RequestHandler2 = object : RequestHandler2 {
        override fun handle(client: HttpClient, handler: Any) {
            // The cast throws ClassCastException unless handler is a two-argument suspend function.
            @Suppress("UNCHECKED_CAST")
            val block = handler as suspend (EmitterAdapter, HttpResponse) -> Unit
            val afterState = PipelinePhase("AfterState")
            client.receivePipeline.insertPhaseAfter(HttpReceivePipeline.State, afterState)
            client.receivePipeline.intercept(afterState) {
                // EmitterAdapter's type argument reads this package's Unit (the same class once
                // erased), so the context is handed on through an unchecked cast.
                @Suppress("UNCHECKED_CAST")
                val context = this as PipelineContext<HttpResponse, Unit>
                block(EmitterAdapter(context), subject)
            }
        }

        override fun toString(): String = "ResponseAfterEncodingHook"
    }
}
