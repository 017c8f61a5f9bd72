// DatabaseQueryLambda2's set-aside kinds: 1, 2 and the former else branch (kinds above 2). This
// file stays out of the build.
//
// Nothing creates these kinds: the only DatabaseQueryLambda2 is built by DispatchTask kind 29
// (UserFormViewModel's children query), with kind 0. They need ChatDao lookups that no DAO of
// MessagesDatabase has (observeList, observeByKeys), the missing EntryRef, and
// XavatarDatabase.getAvatarDao / observeEntries. The lines below are DatabaseQueryLambda2.execute's
// branches for these kinds as the class had them.

package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun DatabaseQueryLambda2.executeSetAside(collector: FlowCollector<Any?>) {
    database.open()
    val flow =
        when (caseIndex) {
                1 -> (database.getDb() as MessagesDatabase).getChatDao().observeList(ids)
                2 -> (database.getDb() as MessagesDatabase).getChatDao().observeByKeys(ids.map { it.key })
                else -> (database.getDb() as XavatarDatabase).getAvatarDao().observeEntries(ids)
        }

    // Suspends until the chosen query's flow completes or the collector is cancelled.
    collector.emitAll(flow)
}
