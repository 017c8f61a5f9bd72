package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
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
                block(EmitterAdapter(this), subject)
            }
        }

        override fun toString(): String = "ResponseAfterEncodingHook"
    }
}
