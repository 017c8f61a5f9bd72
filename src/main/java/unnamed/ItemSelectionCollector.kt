/*
 * Maps each incoming set of selected keys to a result over state.spec.items, testing each new
 * entry's key wrapped in ItemKey2: index 0 emits a count, and any other index emits a rewritten
 * list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ItemSelectionCollector(
    val downstream: FlowCollector<Any?>,
    val state: SelectionState,
    val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (index == 0) {
            val selected = value as Set<Any?>
            val items = state.spec.items
            var count = 0
            for (entry in items) {
                if (entry.isNew) {
                    val id = entry.item.content.key
                    // Counts only new entries whose key is absent from the set; for example, three
                    // new entries with one of them selected emits 2.
                    if (!selected.contains(ItemKey2(id))) {
                        count++
                        if (count < 0) {
                            throwCountOverflow()
                        }
                    }
                }
            }
            downstream.emit(count)
        } else {
            val selected = value as Set<Any?>
            val items = state.spec.items
            val collapsed = ArrayList<ChangeRoomItem>(sizeOrDefault(items, 10))
            for (entry in items) {
                if (entry.isNew) {
                    val id = entry.item.content.key
                    // A selected new entry is replaced by a ChangeRoomItem built with false, while
                    // every other entry passes through unchanged and in order.
                    if (selected.contains(ItemKey2(id))) {
                        collapsed.add(ChangeRoomItem(entry.item, false))
                        continue
                    }
                }
                collapsed.add(entry)
            }
            downstream.emit(collapsed)
        }
    }
}
