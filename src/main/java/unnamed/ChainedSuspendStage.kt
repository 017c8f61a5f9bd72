package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class ChainedSuspendStage(
    private val next: FlowCollector<Any?>,
    private val key: ValueKey,
    private val variant: Int,
) : FlowCollector<Any?> {

    // Reads the key from each emitted value and forwards it; most variants substitute a default for a missing entry.
    public override suspend fun emit(value: Any?) {
        // A value that is not KeyedValues throws ClassCastException here, before anything is
        // forwarded.
        val stored = (value as KeyedValues).get(key)
        when (variant) {
            // Variants 0 and 6 forward a missing entry as null.
            0 -> next.emit(stored)
            1, 2, 4, 5 -> next.emit(stored ?: EmptyDefault.INSTANCE)
            3 -> next.emit(stored ?: "")
            6 -> next.emit(stored)
            else -> next.emit(stored ?: 0L)
        }
    }
}
