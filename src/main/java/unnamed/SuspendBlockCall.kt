// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultChecks as ResultKt
import kotlin.Unit

// One suspend lambda class shared by three call sites; caseIndex selects which block runs.
@Suppress("UNCHECKED_CAST")
class SuspendBlockCall(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Casts the argument to a continuation, builds a fresh instance through create and starts it
     * with Unit, so each call runs on its own copy whose label starts at 0.
     */
    override fun invoke(o: Any) = (create(o as Continuation<Any?>) as SuspendBlockCall).invokeSuspend(Unit)

    /**
     * Copies the three arguments and caseIndex into a new instance bound to the given completion;
     * the casts only succeed when the argument types match the case, for example a Loader,
     * Attribute and ActionFunction for case 1.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> {
                val taskRunner = firstArg as TaskRunner
                SuspendBlockCall(taskRunner, secondArg, thirdArg as FourArgFunction, completion as Continuation<Any?>, 0)
            }
            1 -> {
                SuspendBlockCall(
                    firstArg as Loader,
                    secondArg as Attribute,
                    thirdArg as ActionFunction,
                    completion as Continuation<Any?>,
                    1
                )
            }
            else -> {
                SuspendBlockCall(
                    firstArg as Factory,
                    secondArg as ItemList<Any?>,
                    thirdArg as ActionContinuation4,
                    completion as Continuation<Any?>,
                    2
                )
            }

        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // In every case, label 0 marks the first run and label 1 a resume after suspension; any
        // other label throws.
        when (caseIndex) {
            0 -> {
                val taskRunner = firstArg as TaskRunner

                when (this.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // requestedState takes secondArg before the suspending call starts, so it
                        // is already set while that call runs.
                        taskRunner.requestedState.setValue(secondArg)

                        val suspendInterop = AnimatedValueSupplier(taskRunner, 2)
                        // label becomes 1 before the call, so a later resume enters branch 1 and
                        // does not repeat the setup above.
                        label = 1

                        if (Coroutines2.runWithInputs(
                                suspendInterop,
                                Step(thirdArg as FourArgFunction, taskRunner, null, 4),
                                this
                            ) == COROUTINE_SUSPENDED
                        ) {
                            // Passing COROUTINE_SUSPENDED up tells the caller to wait; the work
                            // after this when block then runs on resume, with label 1.
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Runs once the call completes, whether at once or after a resume; only when
                // confirmChange returns true for secondArg do the drag and both state updates
                // happen, in that order.
                if ((taskRunner.confirmChange as Function1<Any?, Any?>).invoke(secondArg) as Boolean) {
                    val animatable = taskRunner.anchorPositions().positionOf(secondArg)
                    taskRunner.dragScope.dragTo(animatable, taskRunner.lastVelocity.read())
                    taskRunner.secondaryState.setValue(secondArg)
                    taskRunner.primaryState.setValue(secondArg)
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val loader = firstArg as Loader
                        label = 1
                        // The value of load is returned as is, so a suspension propagates, and a
                        // direct result ends the lambda with that value.
                        return loader
                            .load(
                                secondArg as Attribute,
                                thirdArg as ActionFunction,
                                this
                            )
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // On resume, the value load delivered becomes the lambda's result.
                return result
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        // Only a suspension from build matters here; any other return value is
                        // dropped, and the case ends with Unit.
                        if (Factory.build(
                                firstArg as Factory,
                                secondArg as ItemList<Any?>,
                                thirdArg as ActionContinuation4,
                                this
                            ) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // Cases 0 and 2 finish here; case 1 always returns earlier.
        return Unit
    }

    /**
     * Every instance made by create starts at 0.
     */
    var label = 0
}
