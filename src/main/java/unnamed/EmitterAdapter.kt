package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import kotlin.Unit

/**
 * The receiver the after-receive hook hands its handler (ZipContext kind 0): the copy of ktor's
 * ResponseObserver AfterReceiveHook.Context, which is private to ktor. It lets the handler replace
 * the response going on through the receive pipeline.
 */
class EmitterAdapter(private val context: PipelineContext<HttpResponse, Unit>) {
    suspend fun proceedWith(response: HttpResponse) = context.proceedWith(response)
}
