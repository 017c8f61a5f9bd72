package unnamed

import kotlin.Unit
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The parent welcome's back stack: its routes in snapshot state, the top one last (the one the
 * navigation display shows).
 */
class BackStack(routes: Array<out Route>) {
    @JvmField
    val entries: SnapshotStateList<Route> = mutableStateListOf(*routes)

    companion object {
        /** Saves the stack as the list of its routes (each route is Serializable) and restores it from that list. */
        @JvmField
        val SAVER: Saver<BackStack, Any> = Saver(
            save = { stack -> ArrayList<Route>(stack.entries) },
            restore = { saved -> BackStack((saved as List<*>).map { it as Route }.toTypedArray()) },
        )
    }
}
