/*
 * Runs one flow collection as a two-argument suspend block that can be restarted. invoke casts its
 * arguments and asks create for a fresh copy with the same flow, transform and classId, holding
 * the first argument as receiver. invokeSuspend then starts the collection. With classId 0 it
 * wraps the receiving collector in a CollectorLambda that shares a ValueRef across emissions. With
 * any other value it wraps the receiving scope in a DefaultEditView inside a TransformLambda and
 * collects through DeleteHelper. label is 0 before the collection starts and 1 once the collection
 * has been given this continuation.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultChecks as Results
import kotlinx.coroutines.flow.Flow
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend block with two variants, chosen by [classId]: 0 collects [value0] into the
 * receiving collector, 1 collects it through the receiving scope.
 */
class PreferenceLoadCoroutine(
    @JvmField val value0: Flow<Any?>?,
    @JvmField val arg0: SuspendTransform?,
    continuation: Continuation<Any?>?,
    @JvmField val classId: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Set to 1 just before the collection is given this continuation. A resume after suspension
     * then takes the state-1 branch, which only checks the result and returns Unit.
     */
    @JvmField var label: Int = 0
    @JvmField var receiver: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance through create, so this instance only carries the
        // flow, transform and classId and is never resumed itself.
        return when (classId) {
            0 -> {
                val collector = p1 as FlowCollector<Any?>?
                (create(p2 as Continuation<Any?>?, collector) as PreferenceLoadCoroutine).invokeSuspend(Unit)
            }
            else -> {
                val scope = p1 as DelegatingScope?
                (create(p2 as Continuation<Any?>?, scope) as PreferenceLoadCoroutine).invokeSuspend(Unit)
            }
        }
    }

    /**
     * The copy keeps this instance's classId, so a block created for one variant always runs that
     * same variant.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val transform = this.arg0
        val flow = this.value0
        return when (classId) {
            0 -> {
                val coroutine = PreferenceLoadCoroutine(flow, transform, completion, 0)
                coroutine.receiver = value
                coroutine
            }
            else -> {
                val coroutine = PreferenceLoadCoroutine(flow, transform, completion, 1)
                coroutine.receiver = value
                coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val transform = this.arg0
        val flow = this.value0
        when (classId) {
            0 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val collector = receiver as FlowCollector<Any?>?
                    val ref = ValueRef()
                    // The ref starts at Symbols.NULL and is shared with the CollectorLambda, so it
                    // can carry a value from one emission to the next.
                    ref.element = Symbols.NULL
                    val lambda = CollectorLambda(ref, transform, 9, collector)
                    this.label = 1
                    // flow!! throws NullPointerException when value0 is null. The other variant
                    // passes the nullable flow to DeleteHelper.collect as it is.
                    if (flow!!.collect(lambda, this) === COROUTINE_SUSPENDED) {
                        unit = COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            else -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = receiver as DelegatingScope?
                    val editView = DefaultEditView(scope)
                    val lambda = TransformLambda(transform, editView, null, 19)
                    this.label = 1
                    if (DeleteHelper.collect(flow, lambda, this) === COROUTINE_SUSPENDED) {
                        unit = COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
        }
    }
}
