/*
 * Runs one of several coroutine bodies, picked by the integer kind in modulo. Most kinds pass a
 * stored owner, Lifecycle.State.STARTED and a block to LifecycleRepeat.repeatOnLifecycle. Kind 26
 * wraps a stored value and a block for Scopes.coroutineScope, and kind 27 passes a Flow and a
 * kind-26 collector to Flows.collect. Control enters through invoke, which uses create to build a
 * fresh copy with the same state and extra and then starts that copy with invokeSuspend(Unit).
 * invokeSuspend is a two-step state machine keyed by cntRetries: step 0 records step 1 and then
 * calls the helper, and step 1 only checks the resumed result. Fifteen listed kinds are rejected
 * with IllegalStateException in all three methods, and any unlisted kind is handled as kind 29.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import com.garvivel.messenger.quiz.ui.QuizActivity
import unnamed.ResultChecks as ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import unnamed.iw3 as CoroutineSingletons
import kotlin.Unit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Suspend lambda shared by several call sites; [modulo] selects which body runs.
 */
class MultiTaskContinuation(
    state: Any?,
    extra: Any?,
    continuation: Continuation<Any?>?,
    modulo: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    // Resume label of the state machine.
    @JvmField
    var cntRetries: Int = 0

    /**
     * Kind selector fixed at construction; create copies it into each new instance except in its
     * fallback branch, which always writes 29, so an instance built with 40 yields a kind-29 copy.
     */
    @JvmField
    val modulo: Int = modulo

    /**
     * The work handed to the helper: a Function2 block for the lifecycle kinds, a SuspendBlock for
     * kinds 26 and 27, and another MultiTaskContinuation for kind 28; each use casts it, so a
     * value of the wrong type fails with ClassCastException.
     */
    @JvmField
    val extra: Any? = extra

    /**
     * The target: a LifecycleOwner for most kinds, a QuizActivity for kind 11, a Flow for kind 27,
     * and for kind 26 whatever value invoke received; it is mutable because create sets it for
     * kind 26 and invokeSuspend clears it.
     */
    @JvmField
    var state: Any? = state

    /**
     * Builds a kind-27 instance, putting the flow in state and the block in extra, the same slots
     * create and invokeSuspend read them back from.
     */
    constructor(flow: Flow<Any?>, continuation: Continuation<Any?>?, block: SuspendBlock) :
            this(flow, block, continuation, 27)

    /**
     * Entry point when the instance is called as a two-argument function: value is the receiver, a
     * CoroutineScope for every accepted kind but 26, and continuation is the caller's. Rather than
     * running this instance, each call starts a new copy from create, so one template can be
     * invoked many times.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val modulo = this.modulo
        // Unit is the incoming result the new copy receives when it starts at step 0.
        val a = Unit
        when (modulo) {
            0 -> {
                // The cast only checks the receiver type: create ignores its second argument for
                // this kind, so a value that is not a scope fails here with ClassCastException
                // before anything is built.
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            // These fifteen kinds have no body; invoke, create and invokeSuspend all reject them
            // with the same message, so adding a kind means adding a branch in all three methods.
            1, 2, 6, 8, 9, 10, 12, 13, 14, 15, 16, 17, 19, 20, 21 -> throw IllegalStateException("MultiTaskContinuation kind $modulo")
            3 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            11 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            4 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            5 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            7 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            18 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            22 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            23 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            24 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            25 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            // This is the only branch that forwards value without a cast, because create stores it
            // as the new copy's state.
            26 -> return (create(continuation as Continuation<Any?>, value) as MultiTaskContinuation).invokeSuspend(a)
            27 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            28 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            else -> {
                // Unlisted kinds, such as 29 or any negative number, land here and are rebuilt by
                // create's fallback as kind 29.
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
        }
    }

    /**
     * Copies state and extra into a new instance of the same kind with cntRetries back at 0,
     * casting each to the type its kind expects, so a wrong or null state fails here instead of
     * later in invokeSuspend. continuationItem becomes the copy's continuation, and only kind 26
     * reads none.
     */
    override fun create(continuationItem: Continuation<Any?>, none: Any?): Continuation<Any?> {
        val modulo = this.modulo
        val r0 = extra
        when (modulo) {
            // Kind 0 and the other lifecycle kinds keep the owner in state and the block in extra,
            // the slots the primary constructor fills.
            0 -> return MultiTaskContinuation(state as LifecycleOwner, r0 as Function2<*, *, *>, continuationItem, 0)
            1, 2, 6, 8, 9, 10, 12, 13, 14, 15, 16, 17, 19, 20, 21 -> throw IllegalStateException("MultiTaskContinuation kind $modulo")
            3 -> return MultiTaskContinuation(state as LifecycleOwner, r0 as Function2<*, *, *>, continuationItem, 3)
            // Kind 11 requires the state to be a QuizActivity rather than a LifecycleOwner.
            11 -> return MultiTaskContinuation(state as QuizActivity, r0 as Function2<*, *, *>, continuationItem, 11)
            4 -> return MultiTaskContinuation(state as LifecycleOwner, r0 as Function2<*, *, *>, continuationItem, 4)
            5 -> return MultiTaskContinuation(state as LifecycleOwner, r0 as Function2<*, *, *>, continuationItem, 5)
            7 -> return MultiTaskContinuation(state as LifecycleOwner, r0 as Function2<*, *, *>, continuationItem, 7)
            18 -> return MultiTaskContinuation(state as LifecycleOwner, r0 as Function2<*, *, *>, continuationItem, 18)
            22 -> return MultiTaskContinuation(state as LifecycleOwner, r0 as Function2<*, *, *>, continuationItem, 22)
            23 -> return MultiTaskContinuation(state as LifecycleOwner, r0 as Function2<*, *, *>, continuationItem, 23)
            24 -> return MultiTaskContinuation(state as LifecycleOwner, r0 as Function2<*, *, *>, continuationItem, 24)
            25 -> return MultiTaskContinuation(state as LifecycleOwner, r0 as Function2<*, *, *>, continuationItem, 25)
            26 -> {
                // The two-argument constructor leaves state null, so the received value is
                // assigned right after; invokeSuspend later wraps it in a ScopedBlock.
                val continuation = MultiTaskContinuation(continuationItem, r0 as SuspendBlock)
                continuation.state = none
                return continuation
            }
            // Through the flow constructor the copy gets state = flow and extra = block again, so
            // it reads back exactly like the original.
            27 -> return MultiTaskContinuation(state as Flow<Any?>, continuationItem, r0 as SuspendBlock)
            // Kind 28 passes the same MultiTaskContinuation from extra into the copy, so the
            // original and every copy refer to one inner instance.
            28 -> return MultiTaskContinuation(state as LifecycleOwner, r0 as MultiTaskContinuation, continuationItem, 28)
            else -> return MultiTaskContinuation(state as LifecycleOwner, r0 as Function2<*, *, *>, continuationItem, 29)
        }
    }

    /**
     * Runs one step for the current kind, chosen by cntRetries: 0 starts the work, 1 finishes
     * after a resume, and any other value is rejected. It returns the suspended marker while the
     * helper is suspended and Unit once done; a helper result that is not the marker is dropped
     * rather than returned.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        val modulo = this.modulo
        // Every lifecycle kind passes STARTED to repeatOnLifecycle; kinds 26 and 27 do not use it.
        val qb = Lifecycle.State.STARTED
        var a: Any? = Unit
        val e = extra
        // Each helper's return is compared with this marker by identity (===) to tell suspension
        // from completion.
        var d: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        var integer: Int? = null
        when (modulo) {
            0 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    // Label 1 means step 0 already ran and this is the resume; only the result
                    // check remains before Unit is returned.
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        // This method only ever stores 1 in cntRetries, so any other nonzero label
                        // means the instance was resumed without having been started through step
                        // 0.
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleOwner
                    val block = e as Function2<*, *, *>
                    // The label is set before the helper call, not after: if the helper suspends
                    // and later resumes this instance, invokeSuspend must already see step 1, or
                    // it would start the work a second time.
                    this.cntRetries = 1
                    // If the helper finishes without suspending, a stays Unit and the body
                    // completes in this one call; if it returns the marker, the marker goes back
                    // to the caller.
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            1, 2, 6, 8, 9, 10, 12, 13, 14, 15, 16, 17, 19, 20, 21 -> throw IllegalStateException("MultiTaskContinuation kind $modulo")
            // Kinds 3, 4, 5, 7, 18, 22, 23, 24, 25 and the fallback repeat kind 0's steps with the
            // same casts and STARTED; only the kind number differs.
            3 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleOwner
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            4 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleOwner
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            5 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleOwner
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            11 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    // Kind 11 hands the activity itself to repeatOnLifecycle as the owner, so a
                    // state of any other type fails at this cast.
                    val activity = state as QuizActivity
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(activity, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            7 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleOwner
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            18 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleOwner
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            22 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleOwner
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            23 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleOwner
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            24 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleOwner
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            25 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleOwner
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            26 -> {
                // state is copied into a local before it is cleared below, because the ScopedBlock
                // still needs the value.
                val value = state
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    // ScopedBlock receives the stored value, a null second argument, the block and
                    // the number 12, and the result is passed on as a two-argument function.
                    val block = ScopedBlock(value, null, e as SuspendBlock, 12)
                    // Clearing state before the helper may suspend drops this instance's own
                    // reference to the value; from here on only the ScopedBlock holds it.
                    this.state = null
                    this.cntRetries = 1
                    if (Scopes.coroutineScope(block as Function2<Any?, Any?, Any?>, this) === d) {
                        a = d
                    }
                }
                return a
            }
            27 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val flow = state as Flow<Any?>
                    // The two-argument constructor makes the collector a kind-26 instance with no
                    // state and no continuation; when it is invoked, create gives each new copy
                    // the received value as its state.
                    val collector = MultiTaskContinuation(null, e as SuspendBlock)
                    this.cntRetries = 1
                    // This instance is the continuation for the collect call; the block in e is
                    // not called here but travels inside the collector.
                    if (Flows.collect(flow, collector, this) === d) {
                        a = d
                    }
                }
                return a
            }
            28 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleOwner
                    // Kind 28 uses another MultiTaskContinuation as the block, which fits because
                    // the class also implements Function2.
                    val block = e as MultiTaskContinuation
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            else -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    // Serves kind 29 and every unlisted kind, with the same steps and casts as
                    // kind 0.
                    val owner = state as LifecycleOwner
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
        }
    }

    /**
     * Builds a kind-26 instance with state null; create fills in the value afterwards, and kind 27
     * builds its collector this way.
     */
    constructor(continuation: Continuation<Any?>?, block: SuspendBlock) : this(null, block, continuation, 26)

    /**
     * Leaves state null; kinds whose create casts state to a non-null type need it assigned before
     * create runs, or that cast throws.
     */
    constructor(extra: Any?, continuation: Continuation<Any?>?, modulo: Int) : this(null, extra, continuation, modulo)
}
