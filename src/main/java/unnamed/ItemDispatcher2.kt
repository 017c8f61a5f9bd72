/*
 * Reports each inserted or deleted position in an array of change kinds to a handler, passing the
 * same scope each time.
 */
package unnamed

import kotlin.Unit

internal class ItemDispatcher2(private val items: Array<ChangeKind>, private val handler: ItemHandler, private val scope: SuspendPredicate):
    suspend (StreamOutput) -> Unit {

    override suspend fun invoke(output: StreamOutput) {
        items.forEachIndexed { index, change ->
            when (change) {
                // Unchanged positions trigger no callback but still use up an index, so [NoChange,
                // Insert, Delete] calls onItemPlaced(scope, 1) and then onItemRemoved(scope, 2).
                ChangeKind.NoChange -> {}
                ChangeKind.Insert -> {
                    handler.onItemPlaced(scope,index)
                }
                ChangeKind.Delete -> {
                    handler.onItemRemoved(scope,index)
                }
            }
        }
    }
}
