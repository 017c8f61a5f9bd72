package unnamed

import androidx.recyclerview.widget.AsyncListDiffer
import kotlin.coroutines.resume
import kotlin.Unit

/**
 * Listens to a BaseListAdapter's differ. The differ drops a submitted list whose diff a newer
 * submission overtakes, and never runs that list's commit callback; so each time a list is
 * committed, every submitList call still waiting in pendingUpdates (the committed one and the ones
 * it overtook) resumes, and pendingUpdates is emptied.
 */
class AdapterListListener(@JvmField val adapter: BaseListAdapter) : AsyncListDiffer.ListListener<Any> {

    override fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {
        val pending = adapter.pendingUpdates
        while (pending.isNotEmpty()) {
            pending.removeLast().resume(Unit)
        }
    }
}
