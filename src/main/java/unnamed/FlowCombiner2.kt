/*
 * Routes each collection of the flows array through runCoroutine, passing the collector, a factory
 * and a transform, with the constructor's index choosing the pair.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Combines the given flows; index selects the array factory and transform used.
internal class FlowCombiner2(private val flows: Array<Flow<*>>, private val index: Int) : Flow<Any?> {
    /**
     * Defaults the index to 3, the CombineArrayFactory and CombineTransform branch.
     */
    constructor(flows: Array<Flow<*>>) : this(flows, 3)

    override suspend fun collect(callback: FlowCollector<Any?>) {
        when (index) {
            0 -> runCoroutine(callback, FlowCombinerCallback(flows, 0), FlowCombinerFunction(3,
                0, null)
            , flows)
            1 -> runCoroutine(callback, FlowCombinerCallback(flows, 1), FlowCombinerFunction(3,
                1, null)
            , flows)
            2 -> runCoroutine(callback, FlowCombinerCallback(flows, 2), FlowCombinerFunction(3,
                2, null)
            , flows)
            // Index 3 is the only branch not built from FlowCombinerCallback and
            // FlowCombinerFunction; negative indexes and those above 3 reach the else branch,
            // which still passes 3 to them.
            3 -> runCoroutine(callback, CombineArrayFactory(flows), CombineTransform(null), flows)
            else -> runCoroutine(callback, FlowCombinerCallback(flows, 3), FlowCombinerFunction(3,
                3, null)
            , flows)
        }
    }
}
