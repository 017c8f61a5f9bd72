// TableObserverContinuation's set-aside index 1 (the pop-up list of the pop-up database). This
// file stays OUT of the build (it is not in build/sources.txt).
//
// Nothing creates index 1: the only TableObserverContinuation made anywhere is
// CatalogResult.statusFlow's (through AccountTransform kind 1), with index 2. It needs more than
// small mends: PopUpQueryCallable (kind 17) is missing, and no file shows a query over all
// PopUpEntity rows for it. The lines below are moved unchanged from TableObserverContinuation's
// `when (tableIndex)`; only a function head was put around them.
package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.popup.model.PopUpDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun TableObserverContinuation.popUpsSetAside(databaseHolder: DbOpener<*>, collector: FlowCollector<Any?>, tableIndex: Int) {
        when (tableIndex) {
            1 -> {
                val popUpDao = (databaseHolder.getDb() as PopUpDatabase).popUpDao()
                collector.emitAll(RoomFlows.createFlow(popUpDao.database, false, arrayOf("PopUpEntity"), PopUpQueryCallable(17)))
            }
        }
}

// TableObserverContinuation's set-aside index 4 (pending child requests of the parent database)
// and its old else branch (the friends list of the messages database). They stay OUT of the build.
//
// Nothing creates them: the only TableObserverContinuation made anywhere is index 2
// (AccountTransform kind 1). They need more than small mends: index 4's DispatchLambda2 kind 15 sits
// in a copy of library code with 200+ errors (missing classes whose content nothing shows); the else
// branch's MultiTaskFunction kind 9 builds a UuidPair(uuid, ItemData) that UuidPair (an EventPayload
// pair) does not take. The lines below are moved unchanged from TableObserverContinuation's
// `when (tableIndex)` (with the comment that stood above it); only a function head was put around them.
internal suspend fun TableObserverContinuation.requestsAndFriendsSetAside(databaseHolder: DbOpener<*>, collector: FlowCollector<Any?>, tableIndex: Int) {
        // Any index outside 0 to 4 falls through to the chat query.
        when (tableIndex) {
            4 -> {
                val sharedRequestDao2 = (databaseHolder.getDb() as ParentDatabase).getSharedRequestDao()
                // Only this query passes true as the second flag.
                collector.emitAll(RoomFlows.createFlow(sharedRequestDao2.database, true, arrayOf("User", "PendingChildRequest"), DispatchLambda2(15, sharedRequestDao2)))
            }
            else -> {
                val chatDao = (databaseHolder.getDb() as MessagesDatabase).getChatDao()
                collector.emitAll(RoomFlows.createFlow(chatDao.database, false, arrayOf("FriendData", "User"), MultiTaskFunction(9)))
            }
        }
}
