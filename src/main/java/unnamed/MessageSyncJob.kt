/*
 * Opens the repository's database if needed, then runs a transaction block for the request's
 * account with the given force-refresh flag.
 */
package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase

class MessageSyncJob(
    private val input: PendingRequestStarter,
    private val initialForceRefresh: Boolean,
) {
    suspend operator fun invoke() {
        val dataSource = input.repository
        val conversation = input
        val forceRefresh = initialForceRefresh
        // The database must be open before getDb is used.
        if (!dataSource.dbOpened) {
            dataSource.open()
        }
        val db = dataSource.getDb() as MessagesDatabase
        val dao = db.messageDao()
        val accountId = conversation.accountId
        RoomTransactor.perform(dao.database, false, true, TransactionBlock(1, accountId, forceRefresh))
    }
}
