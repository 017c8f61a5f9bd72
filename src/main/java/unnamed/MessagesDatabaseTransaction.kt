/*
 * Opens the starter's repository if it is closed, takes its MessagesDatabase, and runs a
 * MessageQuery for the starter's account in a Room transaction on the user DAO's database.
 */
package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.Unit

internal class MessagesDatabaseTransaction(
  private val starter: PendingRequestStarter,
) : suspend (MessagesDatabase) -> Unit {

  public suspend override fun invoke(db: MessagesDatabase, ) {
    val messageHandler = starter.repository
    if (!messageHandler.isOpen) {
      messageHandler.open()
    }
    val messagesDatabase = messageHandler.get() as MessagesDatabase
    val userDao = messagesDatabase.getUserDao()

    val query = MessageQuery(userDao, starter.accountId, null, 0)

    val database = userDao.database
    RoomTransactor.runInTransaction(query, database)
  }
}
