/*
 * Wraps a FlowCollector with a shared counter, in one of two modes set by constructor order. Mode
 * 1 numbers incoming values as IndexedValue pairs. Mode 0 takes such pairs and forwards only
 * values whose index is above the last one recorded.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.IndexedValue

class SkipCounterCollector : FlowCollector<Any?> {

    val variant: Int
    val delegate: FlowCollector<Any?>
    val counter: CollectCounter

    constructor(delegate: FlowCollector<Any?>, counter: CollectCounter) {
        variant = 1
        this.delegate = delegate
        this.counter = counter
    }

    constructor(counter: CollectCounter, delegate: FlowCollector<Any?>) {
        variant = 0
        this.counter = counter
        this.delegate = delegate
    }

    suspend fun collectIndexed(value: IndexedValue<Any?>) {
        // With count 3, index 3 is dropped and index 4 is forwarded, after which count becomes 4;
        // count is updated only once delegate.emit returns.
        if (value.index <= counter.count) return

        delegate.emit(value.value)
        counter.count = value.index
    }

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                collectIndexed(value as IndexedValue<Any?>)
            }
            else -> {
                val currentIndex = counter.count
                val nextIndex = currentIndex + 1
                // The counter advances before the check, so once count wraps past Int.MAX_VALUE to
                // a negative value, the next emit throws instead of emitting a negative index.
                counter.count = nextIndex

                if (currentIndex < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }

                delegate.emit(IndexedValue(currentIndex, value))
            }
        }
    }
}
