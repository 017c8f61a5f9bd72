package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Suspend blocks run on a dispatcher by MainSetupCoroutine, picked by kind. Kind 10 is the
 * main-thread body of lifecycle's repeatOnLifecycle (case 24 runs it on the immediate main
 * dispatcher): each time the lifecycle reaches [state] the block starts in [scope] (case 23, under
 * one mutex so two runs never overlap), it is cancelled when the lifecycle drops below that state
 * again, and the call returns once the lifecycle is destroyed.
 */
class DispatchLambdas(
    private val lifecycle: Lifecycle?,
    private val state: Lifecycle.State?,
    private val scope: CoroutineScope,
    private val block: Function2<Any?, Any?, Any?>?,
    continuation: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val body: suspend () -> kotlin.Unit = when (kind) {
            10 -> { { repeatWhileInState(lifecycle!!, state!!) } }
            else -> throw IllegalStateException("no dispatched block of kind $kind")
        }
        return body.startCoroutineUninterceptedOrReturn(p2)
    }

    private suspend fun repeatWhileInState(lifecycle: Lifecycle, state: Lifecycle.State) {
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }
        val mutex = Mutex()
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<kotlin.Unit> { cont ->
                val startWorkEvent = Lifecycle.Event.upTo(state)
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                val eventObserver = LifecycleEventObserver { _, event ->
                    if (event == startWorkEvent) {
                        launchedJob = CoroutineBuilders.launch(scope, null, null, MainSetupCoroutine(mutex, block, null, 23), 3)
                        return@LifecycleEventObserver
                    }
                    if (event == cancelWorkEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        cont.resume(kotlin.Unit)
                    }
                }
                observer = eventObserver
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            launchedJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
