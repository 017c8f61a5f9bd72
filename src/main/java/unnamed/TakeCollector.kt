package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards collected values to [delegate] while the shared counter stays below [limit].
 * The value that reaches the limit is handed to [emitAbort] together with [value].
 */
class TakeCollector(
    @JvmField val counterHolder: CollectCounter,
    @JvmField val limit: Int,
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val value: Any?,
) : FlowCollector<Any?> {

    /**
     * The counter is shared, so every collector using the same holder advances it; the value
     * making count equal to limit goes to emitAbort, never to delegate.
     */
    override suspend fun emit(value: Any?) {
        val count = ++counterHolder.count
        if (count < limit) {
            delegate.emit(value)
        } else {
            // The limit is reached: hand over this value and stop collecting.
            emitAbort(delegate, value, this.value)
        }
    }
}
