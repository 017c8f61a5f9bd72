/*
 * Serves as a two-argument suspend lambda with two modes chosen by arity. Mode 0 takes a
 * StateUpdate and calls applyUpdate; mode 1 takes a StateChange and calls applyChange. invoke goes
 * through create, which builds a new instance of the same mode holding the value, and then runs
 * its invokeSuspend. Each mode has two labels: 0 unwraps the value and makes the single repository
 * call, and 1 is the resume, which only checks the result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultChecks as Results
import kotlin.Unit

/**
 * Forwards the value of a [StateUpdate] (kind 0) or a [StateChange] (kind 1) to the repository.
 */
class StateSyncContinuation(
    val repository: StateSyncStub,
    completion: Continuation<Any?>?,
    val arity: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    var label: Int = 0
    /**
     * Holds the update or change passed to create. It is cleared before the repository call
     * because only its value is used.
     */
    var state: Any? = null

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? = when (arity) {
        0 -> {
            val update = p1 as StateUpdate?
            (create(p2, update) as StateSyncContinuation).invokeSuspend(Unit)
        }
        else -> {
            val change = p1 as StateChange?
            (create(p2, change) as StateSyncContinuation).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>
    { when (arity) {
            0 -> {
                val c = StateSyncContinuation(repository, completion, 0)
                c.state = value
                return c
            }
            else -> {
                val c = StateSyncContinuation(repository, completion, 1)
                c.state = value
                return c
            }
        } }

    override fun invokeSuspend(result: Any?): Any? {
        // Unit is returned on both the direct path and the resume; the repository call's own
        // return value is discarded unless it signals suspension.
        var outcome: Any? = Unit
        when (arity) {
            0 -> {
                val update = state as StateUpdate?
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    Results.throwOnFailure(result)
                    val value = update!!.value
                    state = null
                    // Label is set to 1 before the call, so a resume of this continuation goes to
                    // the branch that only checks the result.
                    this.label = 1
                    if (repository.applyUpdate(value, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                val change = state as StateChange?
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    Results.throwOnFailure(result)
                    val value = change!!.value
                    state = null
                    this.label = 1
                    if (repository.applyChange(value, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
