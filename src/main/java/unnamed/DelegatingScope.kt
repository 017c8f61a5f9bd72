/*
 * Adapts a coroutine scope into a ChannelSink: the job is read from delegate, while value
 * forwarding, delegated invocation and exception handling all go to callback, so the two wrapped
 * objects split the scope and sink roles.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.Unit

internal class DelegatingScope(
    val delegate: CoroutineScope2,
    val callback: CoroutineRef
) : CoroutineScope2, ChannelSink {
    override val job: CoroutineJob
        get() = delegate.job

    override fun forward(value: Any?): Any? = callback.forward(value)

    override suspend fun delegateInvoke(value: Any?): Any? = callback.delegateInvoke(value)

    override fun handleException(t: Throwable): Boolean = callback.closeOrCancel(null, false)

    /**
     * Suspends until the delegate's job completes; the finally block releases the marker whether
     * the job finishes, the wait is cancelled or the job lookup throws.
     */
    suspend fun awaitAndRelease(marker: FlowArray) {
        try {
            val element = delegate.job.get(ContextKeys.JOB)
                ?: throw IllegalStateException("Internal error, context should have a job.")
            val jy = element as PendingJob
            suspendCancellableCoroutine<Unit> { sub ->
                jy.onCompletion(SwitchLambda2(21, sub))
            }
        } finally {
            marker.release()
        }
    }
}
