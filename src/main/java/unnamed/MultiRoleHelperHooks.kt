package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelinePhase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Ktor client hooks and the process lifecycle under the names MultiRoleHelper uses.

/** The Ktor client a hook is installed into. */
typealias ClientHandle = HttpClient

/** The handler a hook runs (its type depends on the hook). */
typealias PluginHandler = Any

/** The client's request pipeline, which turns a request's body into outgoing content. */
val HttpClient.pipeline: HttpRequestPipeline
    get() = requestPipeline

/** The phases of the client's request pipeline. */
object PipelinePhases {
    /** Where the request body is rendered into outgoing content. */
    @JvmField
    val render: PipelinePhase = HttpRequestPipeline.Render

    /** Where a request hook sees the request and its body (Ktor's RequestHook). */
    @JvmField
    val HOOK: PipelinePhase = HttpRequestPipeline.State

    /** Where a body transformer turns the body into outgoing content (Ktor's TransformRequestBodyHook). */
    @JvmField
    val FALLBACK_HOOK: PipelinePhase = HttpRequestPipeline.Transform

    /** The phase after which the observable-content phase is inserted (Ktor's AfterRenderHook). */
    @JvmField
    val contentAnchor: PipelinePhase = HttpRequestPipeline.Render

    /** The phase before which the before-receive phase is inserted (Ktor's ReceiveError hook). */
    @JvmField
    val receiveAnchor: PipelinePhase = HttpResponsePipeline.Receive
}

/** A named pipeline phase; [defaults] is the defaults mask of the Kotlin constructor call. */
fun PhaseKey(name: String, defaults: Int): PipelinePhase = PipelinePhase(name)

/**
 * The request pipeline interceptor of a render hook: [action] gets the request and the rendered
 * body, and the content it returns, if any, replaces the body.
 */
class InterceptorLambda(
    private val action: Function3<Any?, Any?, Any?, Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (PipelineContext<Any, HttpRequestBuilder>, Any) -> kotlin.Unit {
    override suspend fun invoke(context: PipelineContext<Any, HttpRequestBuilder>, subject: Any) {
        val content =
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                action.invoke(context.context, subject, continuation)
            } ?: return
        context.proceedWith(content)
    }
}

/** The application process's lifecycle owner. */
object AppLifecycle {
    val instance: LifecycleOwner
        get() = ProcessLifecycleOwner.get()
}

/** The lifecycle of the owner. */
val LifecycleOwner.registry: Lifecycle
    get() = lifecycle
