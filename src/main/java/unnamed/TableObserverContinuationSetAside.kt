// TableObserverContinuation's set-aside index 1 (the pop-up list of the pop-up database). This
// file stays OUT of the build (it is not in build/sources.txt).
//
// Nothing creates index 1: the only TableObserverContinuation made anywhere is
// CatalogResult.statusFlow's (through AccountTransform kind 1), with index 2. It needs more than
// small mends: PopUpQueryCallable (kind 17) is missing, and no file shows a query over all
// PopUpEntity rows for it. The lines below are moved unchanged from TableObserverContinuation's
// `when (tableIndex)`; only a function head was put around them.
package unnamed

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
