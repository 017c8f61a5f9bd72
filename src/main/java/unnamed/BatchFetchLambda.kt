@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.ResultChecks as Results
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.iw3 as SuspendState

/**
 * Suspending three-argument lambda over a flow collector. caseIndex 0 expands a children list into
 * per-child flows, and 1 observes one id.
 */
class BatchFetchLambda(completion: Continuation<Any?>?, val owner: ChildrenRepository, val caseIndex: Int) : SuspendLambda(3, completion), SuspendFunction3 {
    var stage = 0
    var collector: FlowCollector<Any?>? = null
    var input: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val flowCollector = p1 as FlowCollector<Any?>?
        val completion = p3 as Continuation<Any?>?
        when (caseIndex) {
            0 -> {
                val lambda = BatchFetchLambda(completion, owner, 0)
                lambda.collector = flowCollector
                lambda.input = p2
                // Each call runs on a new instance carrying the collector and the input, so
                // instances are never shared between calls.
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
                    val empty = EmptyList.INSTANCE
                    // Missing data is treated as an empty list, which emits a single flow of the
                    // empty list.
                    val list = (argument as Result2).data() as List<*>? ?: empty
                    val childrenFlow: Flow<Any?>
                    if (list.isEmpty()) {
                        childrenFlow = Flow2(7, empty)
                    } else {
                        val flows = ArrayList<Flow<Any?>>(CollectionUtils.sizeOrDefault(list, 10))
                        for (item in list as List<ChildItem>) {
                            val flow: Flow<Any?>
                            // Only enabled children of the current account are observed
                            if (item.isEnabled && item.account.belongsTo(owner.currentAccount)) {
                                val childFlow = owner.observeChild(item.childId())
                                // Observed children pair their live flow with the item. All others
                                // get a fixed flow carrying the item with a null value.
                                flow = ItemHolder(6, childFlow, item)
                            } else {
                                val fallback = Argument(item, null)
                                flow = Flow2(7, fallback)
                            }
                            flows.add(flow)
                        }
                        val array = ListUtils.toList(flows).toTypedArray<Flow<Any?>>()
                        childrenFlow = SuspendActionAdapter(1, array)
                    }
                    // Collector and input are cleared before emitAll, so the suspended frame does
                    // not keep them alive.
                    collector = null
                    input = null
                    stage = 1
                    if (FlowUtils.emitAll(target, childrenFlow, this) === suspended) {
                        value = suspended
                    }
                }
            }
            else -> throw IllegalStateException("BatchFetchLambda kind $caseIndex")
        }
        return value
    }
}
