package unnamed

import android.os.CancellationSignal

// ViewHelpers' set-aside members (ViewHelpers.kt is a holder of top-level functions of several
// original classes). This file stays out of the build; its lines are ViewHelpers.kt's as they
// stood: put them back into ViewHelpers.kt to restore one.
//  launchCancelable: nothing calls it; it needs CoroutineUtils.launch (an AppScope and a
//    CoroutineStateMachine as a coroutine launch: no such member; AppScope is no CoroutineScope)
//    and Job.addCompletionHandler. It is the only creator of CoroutineTask2 kind 6.
//  sInstance: nothing reads it; it needs VectorIcon, a class whose content nothing shows.

/**
 * Ties the coroutine and the signal together both ways. Completion of the job notifies the signal
 * side through the handler, and cancelling the signal reaches the job through the listener.
 */
fun launchCancelable(scope: AppScope, signal: CancellationSignal, block: CoroutineStateMachine) {
    val job = CoroutineUtils.launch(scope, null, null, block, 3).apply {
        addCompletionHandler(CoroutineTask2(6, signal))
    }
    // Registered after the job exists, so a cancel that arrives from now on always has a job to
    // act on.
    signal.setOnCancelListener(CancelListener(0, job))
}

@JvmField
var sInstance: VectorIcon? = null
