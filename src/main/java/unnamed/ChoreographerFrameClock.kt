/*
 * Suspends a coroutine until a frame callback runs and passes onFrame along, choosing one of three
 * paths by kind. Kind 0 posts to a Choreographer, batching callers through a shared
 * ChoreographerDispatcher when that dispatcher drives the same Choreographer. Kind 1 registers the
 * call with a FrameScheduler through a CallRegistry. Kind 2 waits until a latch is open and then
 * delegates to another clock. The instance is also a coroutine context element under
 * MultiRoleNodeFactory.Key.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit

/**
 * The constructor is private, so kind, source and holder are only paired by the three secondary
 * constructors; withFrame casts source and holder by kind and would throw ClassCastException for
 * any other pairing.
 */
class ChoreographerFrameClock private constructor(
    val kind: Int,
    val source: Any,
    val holder: Any
) : CoroutineContext.Element {

    constructor(clock: ChoreographerFrameClock) :
            this(2, clock, DiskCacheEditorHandle(2))

    constructor(choreographer: Choreographer, dispatcher: ChoreographerDispatcher) :
            this(0, choreographer, dispatcher)

    constructor(scheduler: FrameScheduler) :
            this(1, scheduler, CallRegistry())

    override val key: CoroutineContext.Key<*>
        get() = MultiRoleNodeFactory.Key

    private suspend fun awaitFrame(onFrame: Function1<Any?, Any?>): Any {
        val dispatcher = holder as ChoreographerDispatcher
        return suspendCancellableCoroutine { continuation ->
            val callback = FrameCallbackRelay(
                continuation = continuation,
                clock = this,
                onFrame = onFrame
            )
            // When the dispatcher drives this same Choreographer, callers share its pending list,
            // and only a caller that finds frameScheduled false posts dispatchCallback; later
            // callers only join the list.
            if (dispatcher.choreographer == source) {
                synchronized(dispatcher.lock) {
                    dispatcher.pendingCallbacks.add(callback)
                    if (!dispatcher.frameScheduled) {
                        dispatcher.frameScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                    }
                }
                continuation.invokeOnCancellation(CancellationCallback(1, dispatcher, callback))
            } else {
                (source as Choreographer).postFrameCallback(callback)
                // A directly posted callback gets its own cancellation handler, built from this
                // clock rather than from the dispatcher.
                continuation.invokeOnCancellation(CancellationCallback(2, this, callback))
            }
        }
    }

    suspend fun withFrame(onFrame: Function1<Any?, Any?>): Any {
        return when (kind) {
            0 -> awaitFrame(onFrame)
            1 -> suspendCancellableCoroutine { continuation ->
                val details = CallDetails()
                details.continuation = continuation
                details.onFrame = onFrame
                val handle = (holder as CallRegistry).register(details, source as FrameScheduler)
                continuation.invokeOnCancellation(HandleDisposer(0, handle))
            }
            else -> {
                // Wait until the latch is open before delegating to the wrapped clock.
                val latch = holder as DiskCacheEditorHandle
                // If the latch is already open, the wrapped clock is awaited at once without
                // suspending here.
                if (!latch.isOpen()) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) {
                            (latch.awaiters as ArrayList<Any?>).add(continuation)
                        }
                        continuation.invokeOnCancellation(CancellationCallback(27, latch, continuation))
                    }
                }
                (source as ChoreographerFrameClock).withFrame(onFrame)
            }
        }
    }

}
