/*
 * Opens the messages database if it is not yet open, runs a MessageReadLambda over the
 * friend-request DAO inside one transaction, then signals a data change.
 */
package unnamed

import android.content.Context
import com.garvivel.messenger.model.messages.MessagesDatabase

suspend fun messageDatabaseCleanup(
    launchParams: LaunchParams,
    userId: Long,
    accountId: String,
) {
    val holder = launchParams.dbOpener as DbOpener<*>
    // Opening only when not yet opened means a second call skips open().
    if (!holder.dbOpened) {
        holder.open()
    }
    val dao = (holder.getDb() as MessagesDatabase).getFriendRequestDao()
    dao.database.executeAsTransaction(MessageReadLambda(dao, userId, accountId, null, 1))
    ContextUtils.notifyDataChanged(launchParams.context as Context)
}
