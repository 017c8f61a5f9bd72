/*
 * Looks up BodySlot(key) in each incoming map and forwards the result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapLookupCollector(
    val downstream: FlowCollector<Any?>,
    val key: String,
    val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (index == 0) {
            val canvas = (value as Map<BodySlot, AssetRegistry>).get(BodySlot(key))
            // With index 0 a missing entry becomes AssetRegistry(0); the other branch emits null
            // on a miss.
            val color = canvas?.value ?: 0
            downstream.emit(AssetRegistry(color))
        } else {
            val raw = (value as Map<Any?, Any?>).get(BodySlot(key))
            downstream.emit(raw)
        }
    }
}
