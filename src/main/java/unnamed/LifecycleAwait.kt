package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The suspending half of androidx.lifecycle's withResumed { }: the caller has already run the
 * block at once when no dispatch was needed and the lifecycle was resumed; otherwise this waits for
 * ON_RESUME, runs the block there and returns its result. suspendWithStateAtLeast is the same wait
 * for the hand-written state machines (SuspendTask3) that pass their own continuation: it returns
 * COROUTINE_SUSPENDED or the block's result.
 */
object LifecycleAwait {
    suspend fun <R> awaitState(
        lifecycle: Lifecycle,
        dispatchNeeded: Boolean,
        dispatcher: CoroutineDispatcher,
        block: () -> R,
    ): R = suspendCancellableCoroutine { continuation ->
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.upTo(Lifecycle.State.RESUMED)) {
                    lifecycle.removeObserver(this)
                    continuation.resumeWith(runCatching(block))
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // A destroyed lifecycle never reaches RESUMED again.
                    lifecycle.removeObserver(this)
                    continuation.resumeWithException(LifecycleDestroyedException())
                }
            }
        }
        // Observers are added and removed on the lifecycle's own (main) dispatcher.
        if (dispatchNeeded) {
            dispatcher.dispatch(EmptyCoroutineContext, Runnable { lifecycle.addObserver(observer) })
        } else {
            lifecycle.addObserver(observer)
        }
        continuation.invokeOnCancellation {
            if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
                dispatcher.dispatch(EmptyCoroutineContext, Runnable { lifecycle.removeObserver(observer) })
            } else {
                lifecycle.removeObserver(observer)
            }
        }
    }

    fun <R> suspendWithStateAtLeast(
        lifecycle: Lifecycle,
        dispatchNeeded: Boolean,
        dispatcher: CoroutineDispatcher,
        block: () -> R,
        continuation: Continuation<R>,
    ): Any? {
        val awaiting: suspend () -> R = { awaitState(lifecycle, dispatchNeeded, dispatcher, block) }
        return awaiting.startCoroutineUninterceptedOrReturn(continuation)
    }
}
