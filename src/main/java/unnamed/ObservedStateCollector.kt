package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.Unit

class ObservedStateCollector(
    private val kind: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * The form its creators use (AvatarLoader, CallManager): the suspend lambda's
     * arity (3: collector, value and continuation), the kind, and the completion, which is always null.
     */
    constructor(arity: Int, kind: Int, completion: Continuation<*>?) : this(kind)

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // kind selects which flow is forwarded; kinds 0, 1 and 3 (the CallConfig branch) are set aside
        // (ObservedStateCollectorSetAside.kt).
        when (kind) {
            0, 1 -> throw IllegalStateException("ObservedStateCollector kind $kind")
            2 -> {
                val updates = (value as AvatarRequest).updates
                collector.emitAll(updates)
            }
            else -> throw IllegalStateException("ObservedStateCollector kind $kind")
        }
    }
}
