/*
 * A suspending two-argument lambda that, when run, calls receiver.execute once with action in one
 * of three forms chosen by $variant, and finishes with Unit. create copies the captured receiver,
 * action and variant into a fresh instance, and invoke creates one and starts it. invokeSuspend is
 * a two-state machine driven by label: state 0 makes the call and may suspend, and state 1 is the
 * resume after that call. A null receiver skips the call entirely.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ResultChecks as ResultUtils
import unnamed.iw3 as CoroutineSingletons
import kotlin.Unit

/**
 * The CoroutineScope argument is never read; only receiver, action and $variant shape what is
 * executed.
 */
class ActionSuspendLambda2(val receiver: Reference3?, val action: FieldHolder?, completion: Continuation<*>?, val `$variant`: Int) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the first step and 1 once execute has been started; any other value reaching
     * invokeSuspend is rejected.
     */
    var label: Int = 0

    /**
     * The value argument is ignored, so each run starts from label 0 with the same captured
     * fields.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        return ActionSuspendLambda2(receiver, action, completion, `$variant`)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // A fresh instance per call keeps label separate between concurrent runs of the same
        // lambda.
        return (create(p2, p1) as ActionSuspendLambda2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Variant 0 and any unlisted value wrap action in FieldHolderEvent, 1 passes it as is, and
        // 2 wraps it in FieldHolderChange; for example, $variant 7 behaves like 0.
        when (`$variant`) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if (receiver != null) {
                            // label is set before execute so that, if execute suspends, the
                            // resumed call enters state 1 instead of calling execute again.
                            label = 1
                            val processing = receiver.execute(FieldHolderEvent(action), this)

                            if (processing == coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }

                    }

                    // On resume only a failed result matters: throwOnFailure rethrows it, and
                    // otherwise the branch falls through to Unit and execute's value is dropped.
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }


            1 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if (receiver != null) {
                            label = 1
                            val processing = receiver.execute(action, this)

                            if (processing == coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }

                    }

                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }


            2 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if (receiver != null) {
                            label = 1
                            val processing = receiver.execute(FieldHolderChange(action), this)

                            if (processing == coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }

                    }

                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)

                        if (receiver != null) {
                            label = 1
                            val processing = receiver.execute(FieldHolderEvent(action), this)

                            if (processing == coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }

                    }

                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }
        }
    }
}
