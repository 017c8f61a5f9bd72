/*
 * Wraps one of two TagStore deletions over the captured item list as a suspend lambda whose only
 * argument is its continuation. invoke makes a fresh instance through create and runs
 * invokeSuspend. After setting stage to 1, that pass calls deleteOlderThanMessages for caseIndex 0
 * and deleteSharedFriendRequests for any other value. A resume at stage 1 only rethrows a failure.
 * The deletion's own return value is never passed on: the result is either Unit or the suspended
 * marker.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.ResultChecks as Results
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import unnamed.iw3 as SuspendState

class SuspendCallLambda(val owner: TagStore, val input: ItemList<Any?>, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Stage 0 runs the deletion, and stage 1 marks a resume that only checks the result.
     */
    var stage = 0

    override fun invoke(p1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val completion = p1 as Continuation<Any?>?
        return when (caseIndex) {
            0 -> (create(completion) as SuspendCallLambda).invokeSuspend(unit)
            else -> (create(completion) as SuspendCallLambda).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation<Any?>?): Continuation<Any?> {
        return when (caseIndex) {
            // Any caseIndex other than 0 becomes 1 in the new instance.
            0 -> SuspendCallLambda(owner, input, completion, 0)
            else -> SuspendCallLambda(owner, input, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                if (stage != 0) {
                    if (stage == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Stage is set before the call, so a resume after suspension does not run the
                    // deletion a second time.
                    stage = 1
                    if (TagStore.deleteOlderThanMessages(owner, input, this) === suspended) {
                        value = suspended
                    }
                }
            }
            else -> {
                if (stage != 0) {
                    if (stage == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    stage = 1
                    // Same path as case 0, but removes shared friend requests for the captured
                    // list.
                    if (TagStore.deleteSharedFriendRequests(owner, input, this) === suspended) {
                        value = suspended
                    }
                }
            }
        }
        return value
    }
}
