package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import unnamed.PendingRequestStarter as ChatSession

// The chat actions' view model (PendingRequestStarter) under the names this body reads: its
// messages database opener and its chat's id, and the chat DAO (MessagesDatabase.getChatDao),
// whose setChatActive writes the chat's archive flag (ChatActions' MessageCleanup / ArchiveAction).
private val ChatSession.database: DatabaseHolder get() = repository
private val ChatSession.input: Long get() = accountId
private fun MessagesDatabase.userDao(): ContactRepository = getChatDao()

suspend fun ChatSession.messageCleanup(force: Boolean) {
    val holder = this.database
    // The database may still be opening; wait for it before querying.
    if (!holder.isReady) {
        holder.awaitReady()
    }
    (holder.get() as MessagesDatabase).userDao().setChatActive(this.input, force)
}
