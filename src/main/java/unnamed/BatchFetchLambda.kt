/*
 * Turns a list of child rows into one flow of per-child contact results and forwards it to a flow
 * collector. It acts as a three-argument suspend lambda whose first argument is the collector and
 * whose second is the list. invoke builds a fresh instance holding both arguments and runs
 * invokeSuspend. On its first pass, invokeSuspend builds the combined flow, clears the held
 * arguments, sets stage to 1 and hands off to emitAll. A resume at stage 1 only rethrows a
 * failure. Only caseIndex 0 is handled, and any other value throws.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.ResultChecks as Results
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.iw3 as SuspendState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
// The children rows of the parent's children flow (OwnedChild).
import unnamed.ItemHolder as ChildItem

class BatchFetchLambda(completion: Continuation<Any?>?, val owner: ChildrenRepository, val caseIndex: Int) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Stage 0 means not started, and 1 means emitAll was entered, so a resume only checks the
     * result.
     */
    var stage = 0
    var collector: FlowCollector<Any?>? = null
    var input: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val flowCollector = p1 as FlowCollector<Any?>?
        val completion = p3 as Continuation<Any?>?
        when (caseIndex) {
            0 -> {
                // A new instance is made per call so that each call carries its own collector and
                // input rather than writing into this one.
                val lambda = BatchFetchLambda(completion, owner, 0)
                lambda.collector = flowCollector
                lambda.input = p2
                return lambda.invokeSuspend(unit)
            }
            else -> throw IllegalStateException("BatchFetchLambda kind $caseIndex")
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val target = collector
                val argument = input
                if (stage != 0) {
                    if (stage == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val empty = emptyList<Any?>()
                    // A null list is treated as empty.
                    val list = argument as List<*>? ?: empty
                    val childrenFlow: Flow<Any?>
                    if (list.isEmpty()) {
                        // An empty input emits a single empty list, so collectors still receive
                        // one value.
                        childrenFlow = flowOf(empty)
                    } else {
                        val flows = ArrayList<Flow<Any?>>(CollectionUtils.sizeOrDefault(list, 10))
                        for (item in list as List<ChildItem>) {
                            val flow: Flow<Any?>
                            // Only enabled children of the current account are observed
                            if (item.child.isAvailable(owner.context)) {
                                val childFlow = owner.observeContacts(item.childId)
                                // Each contacts emission is paired with its row, and the contacts
                                // list may be null.
                                flow = childFlow.map { contacts -> ChildWithContacts(item, contacts as List<*>?) }
                            } else {
                                // Unavailable children still contribute an entry with null
                                // contacts, so the output keeps one element per input row, in
                                // input order.
                                val fallback = ChildWithContacts(item, null)
                                flow = flowOf(fallback)
                            }
                            flows.add(flow)
                        }
                        val array = (ListUtils.toList(flows) as List<Flow<Any?>>).toTypedArray()
                        // combine emits a list whose positions match the rows once every child
                        // flow has emitted, and again whenever any of them emits; three rows give
                        // three-element lists.
                        childrenFlow = combine(*array) { candidates: Array<Any?> -> candidates.toList() }
                    }
                    // The held arguments are cleared before handing off, so this instance does not
                    // keep them while emitAll runs.
                    collector = null
                    input = null
                    stage = 1
                    // If emitAll suspends, the suspended marker is returned, and the later resume
                    // enters at stage 1.
                    if (FlowOps.emitAll(target!!, childrenFlow, this) === suspended) {
                        value = suspended
                    }
                }
            }
            else -> throw IllegalStateException("BatchFetchLambda kind $caseIndex")
        }
        return value
    }
}
