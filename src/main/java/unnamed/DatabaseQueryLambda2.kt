package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DatabaseQueryLambda2(
    val database: DbOpener<*>,
    val ids: List<EntryRef>,
    val caseIndex: Int,
) {
    suspend fun execute(collector: FlowCollector<Any?>) {
        // The database must be opened before getDb, or the casts below have nothing to work on.
        database.open()
        val flow =
            when (caseIndex) {
                0 -> (database.getDb() as ParentDatabase).getChildDao().observeAll(ids)
                1 -> (database.getDb() as MessagesDatabase).getChatDao().observeList(ids)
                2 -> (database.getDb() as MessagesDatabase).getChatDao().observeByKeys(ids.map { it.key })
                else -> (database.getDb() as XavatarDatabase).getAvatarDao().observeEntries(ids)
            }

        // Suspends until the chosen query's flow completes or the collector is cancelled.
        collector.emitAll(flow)
    }
}
