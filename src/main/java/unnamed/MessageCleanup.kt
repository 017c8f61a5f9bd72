package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase

suspend fun ChatSession.messageCleanup(force: Boolean) {
    val holder = this.database
    // The database may still be opening; wait for it before querying.
    if (!holder.isReady) {
        holder.awaitReady()
    }
    (holder.get() as MessagesDatabase).userDao().setChatActive(this.input, force)
}
