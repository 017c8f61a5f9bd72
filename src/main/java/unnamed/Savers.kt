package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateSet
import kotlin.uuid.Uuid

/**
 * The remembered selection sets of the compose screens (AddContactFragment's picked contacts), kept
 * across recreation of the screen like rememberSaveable keeps a value: a set of user ids, saved as
 * the ids' text.
 */
object Savers {
    private val uuidSet: Saver<SnapshotStateSet<Any?>, ArrayList<String>> = Saver(
        save = { set -> ArrayList(set.map { it.toString() }) },
        restore = { saved -> mutableStateSetOf<Any?>().apply { saved.forEach { add(Uuid.parse(it)) } } },
    )

    /**
     * The set [factory] makes (a StateSetFactory), remembered and saved with the screen's state.
     * [key] is the call site's group key the compose compiler gave; rememberSaveable keys the saved
     * value by its own call site.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun rememberKeyed(key: Int, factory: Function0<Any?>): Any =
        rememberSaveable(saver = uuidSet) { factory.invoke() as SnapshotStateSet<Any?> }
}
