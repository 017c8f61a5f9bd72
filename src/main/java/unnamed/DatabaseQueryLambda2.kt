package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlin.uuid.Uuid
import kotlin.Unit

class DatabaseQueryLambda2(
    val database: DbOpener<*>,
    val ids: List<*>,
    val caseIndex: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * As the Java callers build it, a flow block for SuspendDispatcher kind 11: (opener,
     * completion, ids, index); the completion is the null of a block that has not started yet.
     */
    constructor(database: DbOpener<*>, completion: Continuation<*>?, ids: List<*>, caseIndex: Int) :
        this(database, ids, caseIndex)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        execute(collector)
    }

    suspend fun execute(collector: FlowCollector<Any?>) {
        // The database must be opened before getDb, or the casts below have nothing to work on.
        database.open()
        val flow =
            when (caseIndex) {
                0 -> (database.getDb() as ParentDatabase).getChildDao().childrenByUuids(ids as List<Uuid>)
                else -> throw IllegalStateException("DatabaseQueryLambda2 kind $caseIndex")
            }

        // Suspends until the chosen query's flow completes or the collector is cancelled.
        collector.emitAll(flow)
    }
}
