package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import kotlin.Unit

/**
 * The receiver the logging plugin's response hook (StatePhases.phase) hands its handler: the copy of
 * Ktor Logging's private ResponseHook.Context. The handler goes on down the receive pipeline with
 * proceed.
 */
class ResponseContext(@JvmField val pipeline: PipelineContext<HttpResponse, Unit>) {
    suspend fun proceed() = pipeline.proceed()
}
