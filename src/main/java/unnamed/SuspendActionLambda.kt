/*
 * Runs one of two suspending task calls as a two-argument coroutine body, picked by caseIndex:
 * case 0 awaits host.primaryTask.execute and any other value awaits host.secondaryTask.run. invoke
 * casts its arguments, has create build a fresh instance bound to the completion, and starts that
 * instance with invokeSuspend(Unit). label drives the state machine: 0 means not started, 1 means
 * the task call was made. A resume while label is 1 rethrows a failed result or finishes with
 * Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultChecks as ResultKt
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import unnamed.Failures as CoroutineErrors

class SuspendActionLambda(val owner: ActionOwner, completion: Continuation<Any?>?, val caseIndex: Int) :
    SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * State of this instance's state machine; only invokeSuspend advances it, from 0 to 1.
     */
    var label = 0

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        val scope = firstArg as CoroutineScope
        val completion = secondArg as Continuation<*>
        // The scope is only cast here; it is not passed on or kept. Running on a copy from create
        // gives each invocation its own label starting at 0.
        return (create(completion, scope) as SuspendActionLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, receiver: Any?): Continuation<Unit> {
        return when (caseIndex) {
            // Any caseIndex other than 0 becomes 1 in the copy (for example 5 becomes 1), and the
            // copy still takes the else branch of invokeSuspend.
            0 -> SuspendActionLambda(owner, completion as Continuation<Any?>, 0)
            else -> SuspendActionLambda(owner, completion as Continuation<Any?>, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val host = owner.host
                        // label must be 1 before the call, so a later resume of this continuation
                        // enters branch 1 instead of starting the task again.
                        label = 1
                        val o2 = host.primaryTask.execute(this)
                        // A result that is not the suspension marker is dropped and replaced by
                        // Unit. The marker itself passes through so the caller suspends.
                        val a3 = if (o2 != COROUTINE_SUSPENDED) Unit else o2
                        if (a3 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        // Any label other than 0 or 1 is reported as an illegal state. The null
                        // return is reached only if illegalState returns.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val host = owner.host
                        label = 1
                        // Same protocol as case 0: label is set first, and the task receives this
                        // instance as its continuation.
                        val o2 = host.secondaryTask.run(this)
                        val a3 = if (o2 != COROUTINE_SUSPENDED) Unit else o2
                        if (a3 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
