/*
 * Starts collecting the host's updates flow with a BindingRequest built from the scope, the source
 * and the target fragment. It acts as a two-argument suspend lambda that takes a coroutine scope.
 * invoke makes a fresh instance through create, which copies the captured values and stores the
 * scope in value, and then runs invokeSuspend. Cases 0 and 1 follow the same steps and differ only
 * in the case number passed to BindingRequest. Any caseIndex other than 0 takes the second branch.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.ResultChecks as Results
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.iw3 as SuspendState

class BindingLambda(val host: AccountLookup, completion: Continuation<Any?>?, val source: BindingSource, val target: ProfileCardFragment, val caseIndex: Int) : SuspendLambda(2, completion), SuspendFunction2 {
    var stage = 0
    /**
     * Holds the coroutine scope from create until the request is built, and is cleared after that.
     */
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<Any?>?
        return when (caseIndex) {
            // Both branches do the same thing, because the case travels through create.
            0 -> (create(completion, scope) as BindingLambda).invokeSuspend(unit)
            else -> (create(completion, scope) as BindingLambda).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (caseIndex) {
            0 -> {
                val lambda = BindingLambda(host, completion, source, target, 0)
                lambda.value = value
                return lambda
            }
            else -> {
                // Any caseIndex other than 0 becomes 1 in the new instance.
                val lambda = BindingLambda(host, completion, source, target, 1)
                lambda.value = value
                return lambda
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val scope = value as CoroutineScope?
                if (stage != 0) {
                    if (stage == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // The last argument tells BindingRequest which case it serves.
                    val request = BindingRequest(scope, source, target, 0)
                    value = null
                    // Stage is set before collect, so a resume after suspension only checks the
                    // result.
                    stage = 1
                    // When collect does not finish at once, it returns the suspended marker, which
                    // is passed back to the caller.
                    if (host.updates.collect(request, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                val scope = value as CoroutineScope?
                if (stage != 0) {
                    if (stage == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Same steps as case 0, but the request carries case number 1.
                    val request = BindingRequest(scope, source, target, 1)
                    value = null
                    stage = 1
                    if (host.updates.collect(request, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
