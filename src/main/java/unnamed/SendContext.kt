package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext

/**
 * The receiver the logging plugin's send hook (SendPhases.phase) hands its handler: the copy of Ktor
 * Logging's private SendHook.Context. The handler goes on down the send pipeline with proceed, or
 * with another body through proceedWith.
 */
class SendContext(@JvmField val pipeline: PipelineContext<Any, HttpRequestBuilder>) {
    suspend fun proceedWith(content: Any) = pipeline.proceedWith(content)

    suspend fun proceed() = pipeline.proceed()
}
