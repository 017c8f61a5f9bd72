package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.Continuation

/**
 * Two handlers of Ktor's own client plugins, picked by kind:
 * - 6: the call validator's Send handler (Ktor's HttpCallValidator), as the Send hook
 *   (WorkRequestDelay.sendHook, through SendInterceptor) calls it with the client's HttpSend sender:
 *   the request is sent on, then every response validator of the plugin's list runs on the response
 *   in list order (a validator fails the call by throwing), and the call is handed back unchanged.
 * - 7: the request lifecycle's setup handler (Ktor's HttpRequestLifecycle), capture being the plugin
 *   builder: each request runs in its own supervisor job, a child of the request's context that is
 *   also ended when the client's engine job ends; the job fails with the request's error and is
 *   completed when the request is through.
 */
class HookBlock(
    private val capture: Any?,
    private val completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any, Any) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any, second: Any): Any? = when (kind) {
        6 -> validate(first as Sender, second as HttpRequestBuilder)
        else -> runInRequestJob(first as HttpRequestBuilder, second as suspend () -> kotlin.Unit)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun validate(sender: Sender, request: HttpRequestBuilder): HttpClientCall {
        val call = sender.execute(request)
        for (validator in capture as List<*>) {
            (validator as suspend (HttpResponse) -> kotlin.Unit)(call.response)
        }
        return call
    }

    @OptIn(InternalAPI::class)
    private suspend fun runInRequestJob(request: HttpRequestBuilder, proceed: suspend () -> kotlin.Unit) {
        val client = (capture as Repository).client
        val executionContext = SupervisorJob(request.executionContext)
        attachToClientEngineJob(executionContext, client.coroutineContext[Job]!!)
        try {
            RequestHooks.setExecutionContext(request, executionContext)
            proceed()
        } catch (cause: Throwable) {
            executionContext.completeExceptionally(cause)
            throw cause
        } finally {
            executionContext.complete()
        }
    }

    /** The request's job ends (cancelled on an engine failure, else completed) with the engine's. */
    private fun attachToClientEngineJob(requestJob: CompletableJob, clientEngineJob: Job) {
        val handler = clientEngineJob.invokeOnCompletion { cause ->
            if (cause != null) {
                requestJob.cancel("Engine failed", cause)
            } else {
                requestJob.complete()
            }
        }
        requestJob.invokeOnCompletion {
            handler.dispose()
        }
    }
}
