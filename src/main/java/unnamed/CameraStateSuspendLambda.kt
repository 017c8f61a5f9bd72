/*
 * Runs one of two coroutine bodies, picked by caseId, against a camera device's state holder and
 * gate. Case 0 marks the camera as removed and forces its state to CLOSED, then waits on the gate.
 * Case 1 waits on the gate and then cancels the device's scope. stateLabel carries the body across
 * a suspension: it is 0 on the first run and 1 on resume after the gate await. invoke goes through
 * create, so every call starts from a fresh instance with label 0.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.util.Log

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import unnamed.ResultChecks as ResultKt
import unnamed.Failures as StateErrors
import unnamed.iw3 as CoroutineSingletons
import kotlin.Unit

class CameraStateSuspendLambda(
    val cameraDevice: CameraDevice,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the first run and 1 after the gate await has been started; resuming with any
     * other value raises an error.
     */
    var stateLabel: Int = 0

    /**
     * Builds a new instance with the same device and the new completion. The value argument is
     * dropped, and any nonzero caseId becomes 1.
     */
    override fun create(
        completion: Continuation<*>,
        value: Any?
    ): Continuation<Any?> {
        val caseId: Int = this.caseId
        val device: CameraDevice = this.cameraDevice
        return when (caseId) {
            0 ->
                CameraStateSuspendLambda(device, completion as Continuation<Any?>, 0)
            else ->
                CameraStateSuspendLambda(device, completion as Continuation<Any?>, 1)
        }
    }

    /**
     * Both branches do the same thing. The fresh instance from create runs invokeSuspend with
     * Unit, so label 0 is where each invocation starts.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val caseId: Int = this.caseId
        val unit: Unit = Unit
        val scope: CoroutineScope = p1 as CoroutineScope
        val completion: Continuation<Any?> = p2 as Continuation<Any?>
        return when (caseId) {
            0 -> (create(completion, scope) as CameraStateSuspendLambda).invokeSuspend(unit)
            else -> (create(completion, scope) as CameraStateSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val caseId: Int = this.caseId
        var outcome: Any? = null
        when (caseId) {
            0 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.stateLabel
                // Label 1 means the gate await finished. throwOnFailure rethrows a failed result
                // before the body completes with Unit.
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val stateHolder: CameraStateHolder = this.cameraDevice.stateHolder
                    val error: CameraErrorHolder = CameraErrorHolder(8)
                    // A removed camera is forced to CLOSED only once.
                    synchronized(stateHolder.lock) {
                        // Because of the isRemoved flag, a second run leaves the state alone.
                        // State, error, listener notification and clearing pendingRequest all
                        // happen under one lock, so readers never see CLOSED without its error.
                        if (!stateHolder.isRemoved) {
                            if (DebugFlags.isEnabled("CXCP")) {
                                Log.d(
                                    "CXCP",
                                    "Camera is removed, forcing state to CLOSED."
                                )
                            }
                            stateHolder.isRemoved = true
                            val closed: CameraState = CameraState.CLOSED
                            stateHolder.state = closed
                            stateHolder.error = error
                            stateHolder.onStateChanged(closed, error)
                            stateHolder.pendingRequest = null
                        }
                    }
                    val gate: SuspendGate = this.cameraDevice.gate
                    // The label is set before awaiting so that a later resume takes the label-1
                    // branch rather than rerunning the removal.
                    this.stateLabel = 1
                    // If the gate is already open, await returns a value rather than the suspended
                    // marker, and the body finishes synchronously with Unit.
                    if (gate.await(this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                val device: CameraDevice = this.cameraDevice
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val label: Int = this.stateLabel
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val gate: SuspendGate = device.gate
                    this.stateLabel = 1
                    if (gate.await(this) === suspended) {
                        return suspended
                    }
                }
                // The device scope is cancelled only after the gate await has returned, either
                // directly or through a resume with label 1.
                CameraHelpers.cancel(device.scopeHolder.scope, null)
                outcome = Unit
                return outcome
            }
        }
    }
}
