@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Sends a message written in a chat: stores it as a pending message of the chat (state 65537),
 * gives it the attachments of its bundle (the upload key its attachments were added under), then
 * starts the chat's send worker, which takes the chat's pending messages one by one. Gives the
 * pending message's local id.
 */
suspend fun sendPendingMessage(
    refresher: MessagesUpdateRefresher,
    attachments: AttachmentRepository,
    chatId: Long,
    text: String?,
    event: String?,
    bundle: Uuid?,
    replyTo: Long?,
): Long {
    val messages = refresher.databaseHolder
    if (!messages.dbOpened) messages.open()
    val id = (messages.db as MessagesDatabase).getMessageDao()
        .insertPending(chatId, text, event, replyTo, System.currentTimeMillis())
    if (bundle != null) {
        attachments.database.ensureOpen().getPendingAttachmentDao().finish(id, bundle)
    }
    MessengerUtils.enqueueSendMessage(refresher.context, chatId)
    return id
}
