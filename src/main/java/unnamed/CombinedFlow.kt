package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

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
            else -> throw IllegalStateException("CombinedFlow: no combination for case $case")
        }
    }
}
