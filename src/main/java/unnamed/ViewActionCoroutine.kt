/*
 * Runs a suspend lambda that collects a flow into a ViewStateApplier built from the coroutine
 * scope and the view, and completes when that collection ends. The variant is copied through
 * create and only changes the variant handed to ViewStateApplier. On its first run the block
 * builds the applier, clears its own scope field, sets label 1 and starts collecting with itself
 * as the continuation. If collection suspends, the later resume only checks the result and returns
 * Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.iw3 as CoroutineSingletons
import kotlin.Unit

/**
 * Two suspend blocks in one class, chosen by variant. They differ only in the variant passed to
 * ViewStateApplier. Each collects its flow (a transformLatest flow, kotlinx's ChannelFlowTransformLatest,
 * of which ConnectionListener is a copy) into the view (the xavatar creator's undo and redo buttons,
 * ViewTransitions.animateViewPair).
 */
class ViewActionCoroutine(@JvmField val listener: Flow<Any?>, completion: Continuation<Unit>?, @JvmField val view: View, @JvmField val variant: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Label 0 means collection has not started; label 1 means it was started and this is its
     * resume.
     */
    @JvmField var label = 0
    @JvmField var scope: Any? = null

    /**
     * Each invoke builds a fresh instance through create, so label and scope are never shared
     * between runs.
     */
    override fun invoke(param0: Any?, param1: Any?): Any? {
        val coroutineScope = param0 as CoroutineScope?
        val completion = param1 as Continuation<*>?
        return when (variant) {
            0 -> (create(completion, coroutineScope) as ViewActionCoroutine).invokeSuspend(Unit)
            else -> (create(completion, coroutineScope) as ViewActionCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<*>?, scope: Any?): Continuation<*> {
        when (variant) {
            0 -> {
                val coroutine = ViewActionCoroutine(listener, completion as Continuation<Unit>?, view, 0)
                coroutine.scope = scope
                return coroutine
            }
            else -> {
                val coroutine = ViewActionCoroutine(listener, completion as Continuation<Unit>?, view, 1)
                coroutine.scope = scope
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val coroutineScope = scope as CoroutineScope?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The applier takes the scope read before the field is cleared below.
                    val action = ViewStateApplier(coroutineScope, view, 0)
                    // Once the applier holds the scope this object has no further use for it, so
                    // the field is cleared.
                    scope = null
                    // The label is set before collection starts so that a resume lands in the
                    // label-1 branch.
                    label = 1
                    // If collection finishes without suspending, control falls through to return
                    // Unit right away.
                    if ((suspend { listener.collect(action) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val coroutineScope = scope as CoroutineScope?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Same steps as variant 0, except the applier gets variant 1.
                    val action = ViewStateApplier(coroutineScope, view, 1)
                    scope = null
                    label = 1
                    if ((suspend { listener.collect(action) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Reached on both the direct and the resumed completion of collection.
                return Unit
            }
        }
    }
}
