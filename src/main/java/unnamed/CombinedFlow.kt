package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * The latest values of several flows combined by a suspending transform (kotlinx combine), as
 * [case] says. It is both the combined flow and the flow-builder block that emits it, since the
 * files hand it on either way.
 */
class CombinedFlow(
    private val first: Any?,
    private val second: Any?,
    private val transform: Any?,
    private val case: Int,
) : Flow<Any?>, suspend (FlowCollector<Any?>) -> Unit {

    /** A combination of two values given as they are (case 23: a flow and the array it is narrowed by). */
    constructor(case: Int, first: Any?, second: Any?) : this(first, second, null, case)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        invoke(collector)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (case) {
            // An array of flows: the transform gets their latest values in array order.
            0 -> collector.emitAll(
                combine(*(first as Array<Flow<Any?>>)) { values ->
                    (transform as suspend (Array<Any?>) -> Any?).invoke(values)
                }
            )
            // Two flows: the transform gets the latest value of each.
            1 -> collector.emitAll(
                combine(first as Flow<Any?>, second as Flow<Any?>, transform as suspend (Any?, Any?) -> Any?)
            )
            // The parent's children (ChildrenRepository.observeChildren: ItemHolder rows) narrowed
            // to those whose ids are in the array [second], in the children list's order.
            23 -> {
                val ids = (second as Array<*>).toSet()
                collector.emitAll(
                    (first as Flow<*>).map { children ->
                        (children as List<*>).filter { (it as ItemHolder).childId in ids }
                    }
                )
            }
            else -> throw IllegalStateException("CombinedFlow: no combination for case $case")
        }
    }
}
