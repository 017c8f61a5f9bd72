package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowTransformCollector(
    val upstream: ReportCoordinator,
    val bufferSize: Int
): FlowCollector<Any?> {
    // Hands the value on together with its index, then lets other coroutines run.
    override suspend fun emit(value: Any?) {
        upstream.collect(IndexedValue2<Any?>(bufferSize, value))
        // Yielding after each value keeps a fast upstream from starving other coroutines.
        yieldNow()
    }
}
