package unnamed

import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.plugins.api.TransformRequestBodyContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.call.HttpClientCall
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The request and response pipeline interceptors that the Ktor client hooks install (the bodies
// of Ktor's RequestHook, TransformRequestBodyHook, AfterRenderHook and ReceiveError), calling the
// hook's handler the way Ktor does.

/** Ktor's hook contexts have internal constructors; the handlers get them as Ktor gives them. */
private fun <T> hookContext(type: Class<T>): T =
    type.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()

/**
 * The request pipeline interceptor of MultiRoleNodeFactory's hooks. Kind 2 is Ktor's RequestHook:
 * the handler (a Function4) sees the request and its body. Kind 4 is Ktor's
 * TransformRequestBodyHook: the handler (a Function5) may turn the body into outgoing content,
 * which then replaces the body.
 */
class HookInterceptor(
    private val handler: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (PipelineContext<Any, HttpRequestBuilder>, Any) -> kotlin.Unit {
    override suspend fun invoke(context: PipelineContext<Any, HttpRequestBuilder>, subject: Any) {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val hook = handler as Function4<Any?, Any?, Any?, Any?, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    hook.invoke(hookContext(OnRequestContext::class.java), context.context, subject, continuation)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val transform = handler as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                val request = context.context
                val content =
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        transform.invoke(
                            hookContext(TransformRequestBodyContext::class.java),
                            request,
                            subject,
                            request.bodyType,
                            continuation,
                        )
                    } ?: return
                context.proceedWith(content)
            }
        }
    }
}

/**
 * The interceptor of Ktor's AfterRenderHook (VariantPolicy variant 1): once the body is rendered
 * into outgoing content, the handler may give other content, which then replaces it.
 */
class SuspendFlatMap(
    private val handler: Function3<Any?, Any?, Any?, Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (PipelineContext<Any, HttpRequestBuilder>, Any) -> kotlin.Unit {
    override suspend fun invoke(context: PipelineContext<Any, HttpRequestBuilder>, subject: Any) {
        if (subject !is io.ktor.http.content.OutgoingContent) return
        val content =
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                @Suppress("UNCHECKED_CAST")
                (handler as Function3<Any?, Any?, Any?, Any?>).invoke(context.context, subject, continuation)
            } ?: return
        context.proceedWith(content)
    }
}

/**
 * The interceptor of Ktor's ReceiveError hook (VariantPolicy's other variants): a failure while
 * the response is received goes to the handler with the request; the error it gives, if any, is
 * thrown in its place.
 */
class ReceiveErrorInterceptor(
    private val handler: Function3<Any?, Any?, Any?, Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (PipelineContext<HttpResponseContainer, HttpClientCall>, HttpResponseContainer) -> kotlin.Unit {
    override suspend fun invoke(
        context: PipelineContext<HttpResponseContainer, HttpClientCall>,
        subject: HttpResponseContainer,
    ) {
        try {
            context.proceed()
        } catch (cause: Throwable) {
            val error =
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    @Suppress("UNCHECKED_CAST")
                    (handler as Function3<Any?, Any?, Any?, Any?>).invoke(context.context.request, cause, continuation)
                }
            if (error != null) throw error as Throwable
        }
    }
}
