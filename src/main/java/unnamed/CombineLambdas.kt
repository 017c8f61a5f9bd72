package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transforms kotlinx's combine of a fixed number of flows hands combineInternal, as the state
 * machines that inline combine build them: `CombineLambdas(combiner, completion, kind)` is called on
 * the downstream collector with the array of the latest values. Kind 5 (MainSetupCoroutine kind
 * 13, two flows): emits combiner(values[0], values[1]).
 */
class CombineLambdas(
    @JvmField val combiner: Any,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    // Unit here is unnamed.Unit, the return type CombineSupport.combineInternal's transform names.

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>): Unit {
        when (kind) {
            5 -> collector.emit((combiner as suspend (Any?, Any?) -> Any?).invoke(values[0], values[1]))
            else -> throw IllegalStateException("CombineLambdas kind $kind")
        }
        return Unit.INSTANCE
    }
}
