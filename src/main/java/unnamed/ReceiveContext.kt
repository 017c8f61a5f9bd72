package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.util.pipeline.PipelineContext

/**
 * The receiver the logging plugin's receive hook (PlatformBridge.INSTANCE_6) hands its handler: the
 * copy of Ktor Logging's private ReceiveHook.Context. The handler goes on down the response pipeline
 * with proceed.
 */
class ReceiveContext(@JvmField val pipeline: PipelineContext<HttpResponseContainer, HttpClientCall>) {
    suspend fun proceed() = pipeline.proceed()
}
