package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector wrapper receives [expected]; the upstream flow is collected once per collect call.
 */
public class BooleanFlowAdapter<T>(
    val base: Flow<T>,
    val expected: Boolean
) : Flow<T> {

    /**
     * Collects the upstream flow through a collector that wraps [collector] with [expected].
     */
    override suspend fun collect(
        collector: FlowCollector<T>
    ) {
        val wrapped = FilteringFlow2(
            collector, expected
        )
        base.collect(wrapped)
    }

}
