package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter<T>(private val flow: MutableStateFlow<T>,private val mode: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Mode 0 forwards, mode 1 bridges, and any other value, negatives included, relays.
        when (mode) {
            0 -> flow.collect(ForwardingCollector(collector, 19))
            1 -> flow.collect(BridgeCollector(collector, 7))
            else -> flow.collect(RelayCollector(collector, 11))
        }
    }
}
