/*
 * Runs action once on the two offsets as the body of a coroutine, through a two-state resume
 * machine. invoke builds a fresh copy through create and starts that copy with a successful Unit
 * result. invokeSuspend then calls action with the copy itself as its continuation, and a later
 * resume lands in state 1. The label lives in each copy, so every invoke starts from state 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda as KotlinSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class SuspendLambdaImpl2(
    val action: CoroutineAction2,
    val arg1: SampleOffsets,
    val arg2: SampleOffsets,
    completion: Continuation<Any?>?,
    val variant: Int
) :
    KotlinSuspendLambda(2, completion), SuspendFunction2 {
    /**
     * 0 means not started; 1 means action has been called and the next resume ends the body.
     */
    var label = 0
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        // This successful Unit is the first resume value, so getOrThrow in state 0 passes without
        // throwing.
        val unit = Result.success(Unit)
        // Both variants run the same body.
        return when (variant) {
            0 -> {
                (this.create(scope, continuation) as SuspendLambdaImpl2).invokeSuspend(unit)
            }
            else -> {
                (this.create(scope, continuation) as SuspendLambdaImpl2).invokeSuspend(unit)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // value, the scope, is ignored; the copy keeps variant 0 and maps any other variant to 1.
        @Suppress("UNCHECKED_CAST") return when (variant) {
            0 -> {
                SuspendLambdaImpl2(
                    action, arg1, arg2,
                    completion as Continuation<Any?>,
                    0
                )
            }
            else -> {
                SuspendLambdaImpl2(
                    action, arg1, arg2,
                    completion as Continuation<Any?>,
                    1
                )
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Unit is returned when action finishes without suspending, and also after a successful
        // resume.
        var returnValue: Any? = Unit
        val second = arg2
        val first = arg1
        val block = action
        val suspended = COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The label is set before the call, so a resume after action suspends
                        // enters state 1 instead of calling action again.
                        label = 1
                        if (block(first, second, this) === suspended) {
                            returnValue = suspended
                        }
                    }
                    1 -> {
                        // On resume, a failed result is thrown here; a success ends the body with
                        // Unit.
                        result.getOrThrow()
                    }
                    else -> {
                        returnValue = null
                        // Reached only when label is neither 0 nor 1.
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                returnValue
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (block(first, second, this) === suspended) {
                            returnValue = suspended
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        returnValue = null
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                returnValue
            }
        }
    }
}
