/*
 * Waits for the database provider, then forwards every value of one database flow into this
 * collector, picked by caseId from params.id.
 */
package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.contactLoaderContinuation(
    caseId: Int,
    databaseProvider: AwaitableValue<MessagesDatabase>,
    params: Parameters
) {
    // The database is only read once it has finished opening.
    databaseProvider.await()
    val db = databaseProvider.get()
    // Only caseId 1 reads chats; 0 and every other value observe the same friend-request row by
    // params.id.
    when (caseId) {
        0 -> {
            val flow = db.getFriendRequestDao().observeById(params.id)
            emitAll(flow)
        }
        1 -> {
            val chatDao = db.getChatDao()
            val id = params.id
            val queryBlock = ChatDaoQuery(chatDao, id, null)
            val flow = DispatchTask2(11, queryBlock)
            emitAll(flow)
        }
        else -> {
            val flow = db.getFriendRequestDao().observeById(params.id)
            emitAll(flow)
        }
    }
}
