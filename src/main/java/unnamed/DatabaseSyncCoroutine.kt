/*
 * Picks its work from the variant fixed at construction, and casts the input to whatever that
 * branch needs: a ParentDatabase for variant 0, a CoroutineScope otherwise. Any other input type
 * makes the cast throw.
 */
package unnamed

import com.garvivel.messenger.parent.model.ParentDatabase
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// Coroutine body. Variant 0 runs two shared-request queries on the ParentDatabase;
// any other variant waits for frames while the scope stays active.
class DatabaseSyncCoroutine(
    private val variant: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(input: Any?) {
        when (this.variant) {
            0 -> {
                val d = input as ParentDatabase
                val dao = d.getSharedRequestDao()
                // The two queries differ only in the last argument, 0 then 1, and run one after
                // the other.
                DatabaseCalls.runSuspending(SharedRequestQuery(dao, ItemLists.defaultList, null, 0), dao.database)
                val nextDao = d.getSharedRequestDao()
                DatabaseCalls.runSuspending(SharedRequestQuery(nextDao, ItemLists.defaultList, null, 1), nextDao.database)
            }
            else -> {
                val cs = input as CoroutineScope
                // Activity is read from the passed scope's context, while frames are awaited on
                // this coroutine's own context. The loop ends at the first check after that scope
                // stops being active.
                while (UiHelpers.isCoroutineActive(cs.coroutineContext)) {
                    FrameClocks.forContext(coroutineContext).awaitFrame(FrameCallback(23))
                }
            }
        }
    }
}
