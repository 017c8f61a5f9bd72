package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.Unit

/**
 * The commit callback of one BaseListAdapter.submitList call (R8's lambda class; BaseListAdapter's
 * is kind 4, the only one made): once the differ has committed the submitted list, the waiting
 * [continuation] leaves the adapter's pendingUpdates and resumes. The differ runs it at once, with
 * no list change, when the very list it shows is submitted again; when the list did change,
 * AdapterListListener has already resumed it, and then it is no longer pending. [flag] is the
 * boolean the lambda class captures for its other kinds; kind 4 does not read it.
 */
class CommitCallback(
    @JvmField val adapter: BaseListAdapter,
    @JvmField val continuation: CancellableContinuation<Unit>,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            4 -> if (adapter.pendingUpdates.remove(continuation)) {
                continuation.resume(Unit)
            }
            else -> throw IllegalStateException("CommitCallback kind $kind")
        }
    }
}
