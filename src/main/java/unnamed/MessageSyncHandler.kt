package unnamed

import com.garvivel.messenger.animations.AnimationManager as Dispatcher

import java.time.OffsetDateTime
import kotlin.uuid.Uuid
import android.content.Context
import com.garvivel.messenger.model.messages.MessagesDatabase
import unnamed.ApiChat as ChatRecord
import unnamed.RoomTransactor.runInTransaction as executeInTransaction
import unnamed.ChatQueryCallable as ChatQueryLambda
import unnamed.ReactionQueryCallable as MessageQueryCallable
import unnamed.ChatRepository2 as ChatContext
import unnamed.DeleteEventsAction as ChatFlagQuery
import unnamed.RoomTransactor.performSuspending as executeOnDb
import androidx.core.app.NotificationCompat.MessagingStyle as NotificationGroup

class MessageSyncHandler(
    val databaseProvider: DbOpener<MessagesDatabase>,
    val settingsStore: ChatContext,
    val dispatcher: Dispatcher,
    val notificationStore: Args3,
    val resourceHolder: ResourceHolder,
    val context: Context,
)
{
    suspend fun syncChat(payload: PushPayload)
    {
        val account = Accounts.current(context) ?: return
        val uuid = account.uuid ?: return
        val chat = decodePayload<ChatRecord>(payload, ChatRecord.Companion.serializer())
        if (databaseProvider.dbOpened.not()) databaseProvider.open()
        databaseProvider.getDb().getUserDao().upsertChatUser(chat, uuid)
    }

    suspend fun dismissMessage(payload: PushPayload)
    {
        val account = Accounts.current(context) ?: return
        val uuid = account.uuid ?: return
        val message = decodePayload<ApiMessage>(payload, ApiMessage.Companion.serializer())
        if (databaseProvider.dbOpened.not()) databaseProvider.open()
        databaseProvider.getDb().getMessageDao().upsertMessage(message, uuid)

        val chatId = message.chatId ?: 0L
        val messageId = message.messageId
        // The notification id is the chat id with the masked bits cleared
        val notificationId = (chatId and 0xcfffffffL).toInt()
        val notifications = notificationStore as AppNotifier
        val activeNotifications = notifications.findNotificationsByTag("messages").map { it as android.service.notification.StatusBarNotification }
        val activeNotification = activeNotifications.firstOrNull { it.id == notificationId } ?: return
        val parsed = NotificationGroup.extractMessagingStyleFromNotification(activeNotification.notification)
        if (parsed !is NotificationGroup || parsed.messages.isEmpty()) return

        parsed.messages.firstOrNull { entry ->
            entry.extras.getLong("com.garvivel.message") == messageId
        } ?: return

        if (parsed.messages.size == 1) {
            notifications.cancelNotification(notificationId, "messages")
            return
        }

        val updatedGroup = NotificationGroup(parsed.user).also { group ->
            group.setConversationTitle(parsed.conversationTitle)
            group.setGroupConversation(parsed.isGroupConversation)
            parsed.messages.forEach { entry ->
                if (entry.extras.getLong("com.garvivel.message") != messageId) {
                    group.messages.add(entry)
                    if (group.messages.size > 25) {
                        group.messages.removeAt(0)
                    }
                }
            }
        }
        val update = NotificationUpdate(true, chatId, updatedGroup, null, activeNotification.notification, notificationStore)
        notifications.showNotification("messages", notificationId, NotificationChannelType.Messages, null, null, update)
    }

    suspend fun deleteMessage(payload: PushPayload)
    {
        val messageId = payload.json.getLong("id")
        if (databaseProvider.dbOpened.not()) databaseProvider.open()
        val dao = databaseProvider.getDb().getMessageDao()
        dao.delete(messageId)
    }

    suspend fun updateMessageIcon(payload: PushPayload) {
        val json = payload.json
        val id = json.getLong("id")
        val uuid = UuidUtils.parseOrNull(json.getString("uuid")) ?: error("invalid user Uuid")

        if (json.isNull("icon").not() && json.getString("icon").isNotEmpty()) {
            val iconData = json.getString("icon")
            if (databaseProvider.dbOpened.not()) databaseProvider.open()
            writeIcon(uuid, iconData, id)
            return
        }

        if (databaseProvider.dbOpened.not()) databaseProvider.open()
        val dao = databaseProvider.getDb().getMessageDao()
        executeOnDb(dao.database, false, true, DiscardReactionQuery(id, uuid))
    }

    private suspend fun writeIcon(uuid: Uuid, icon: String, id: Long) {
        val dao = databaseProvider.getDb().getMessageDao()
        executeInTransaction(MessageUpdateLambda(dao, id, uuid, icon, false, null), dao.database)
    }
    suspend fun markMessageRead(payload: PushPayload) {
        val json = payload.json
        val id = json.getLong("id")
        val dateRead = OffsetDateTime.parse(json.getString("date_read"))
        if (!databaseProvider.dbOpened) {
            databaseProvider.open()
        }
        val dao = databaseProvider.getDb().getMessageDao()
        executeOnDb(dao.database, false, true, MessageReadUpdate(dateRead, 2, id))
    }

    suspend fun markMessageReadAt(payload: PushPayload) {
        val json = payload.json
        val id = json.getLong("id")
        val dateRead = OffsetDateTime.parse(json.getString("date_read"))
        if (!databaseProvider.dbOpened) {
            databaseProvider.open()
        }
        val dao = databaseProvider.getDb().getMessageDao()
        executeInTransaction(MessageReadLambda(dao, id, dateRead, null, 3), dao.database)
    }

    suspend fun syncChatByUuid(payload: PushPayload)
    {
        val account = Accounts.current(context) ?: return
        val uuid = account.uuid ?: return
        val message = decodePayload<ApiMessage>(payload, ApiMessage.Companion.serializer())
        if (databaseProvider.dbOpened.not()) databaseProvider.open()
        databaseProvider.getDb().getMessageDao().upsertMessage(message, uuid)
    }

    suspend fun syncChatFromUuid(payload: PushPayload)
    {
        val account = Accounts.current(context) ?: return
        val message = decodePayload<ApiMessage>(payload, ApiMessage.Companion.serializer())
        if (databaseProvider.dbOpened.not()) databaseProvider.open()
        databaseProvider.getDb().getMessageDao().upsertMessage(message, account.uuid)
    }

    suspend fun refreshMessages(payload: PushPayload) {
        val account = Accounts.current(context) ?: return
        val uuid = account.uuid ?: return
        val chat = decodePayload<ChatRecord>(payload, ChatRecord.Companion.serializer())
        if (databaseProvider.dbOpened.not()) databaseProvider.open()
        databaseProvider.getDb().getUserDao().upsertChatUser(chat, uuid)
        if (databaseProvider.dbOpened.not()) databaseProvider.open()

        val dao = databaseProvider.getDb().reactionDao()
        val more = executeOnDb(dao.database, true, true, MessageQueryCallable(chat.id, dao, 2)) as DualListHolder?
        if (more != null) {
            processIncomingMessage(more.first, more.firstItems as List<DownloadItem>)
        }
    }

    suspend fun processIncomingMessage(message: ChatMessage, download: List<DownloadItem>?)
    {
        val account = Accounts.current(context) ?: return

        // Unread message sent by another user
        if (message.senderUuid != account.uuid && message.state < 1) {
            NotificationHelper.enqueueDistributedNotify(context, message.chatId ?: 0L, message.id)
            if (!databaseProvider.dbOpened) {
                databaseProvider.open()
            }
            val flagDao = databaseProvider.getDb().getUserDao()
            val flagged = executeOnDb(flagDao.database, true, false, ChatFlagQuery(message.chatId ?: 0L, 14))
            if (flagged == true) {
                val senderUuid = message.senderUuid
                val contact = if (senderUuid == null) {
                    null
                } else {
                    if (!databaseProvider.dbOpened) {
                        databaseProvider.open()
                    }
                    databaseProvider.getDb().getContactDao().findByUuid(senderUuid)
                }
                if (contact?.contact?.blocked != true && contact?.contact?.hidden != true) {
                    ItemHelpers.enqueueChatArchive(context, message.chatId ?: 0L, false)
                }
            }

            if (message.event != null) {
                handleChatLeft(message)
            }
        }

        val chatId = message.chatId ?: return
        if (!databaseProvider.dbOpened) {
            databaseProvider.open()
        }
        val chatDao = databaseProvider.getDb().getUserDao()
        val chat = executeOnDb(chatDao.database, true, true, ChatQueryLambda(chatId, chatDao, 3)) ?: return
        ChatProcessor.notifyMessage(notificationStore, message, download, chat, account, resourceHolder, dispatcher)
    }

    suspend fun syncConversation(payload: PushPayload)
    {
        val account = Accounts.current(context) ?: return
        val parsedMessage = decodePayload<ApiMessage>(payload, ApiMessage.Companion.serializer())
        if (databaseProvider.dbOpened.not()) databaseProvider.open()
        databaseProvider.getDb().getMessageDao().upsertMessage(parsedMessage, account.uuid)

        val message = parsedMessage.toOwnedMessage(account.uuid)
        val attachments = parsedMessage.attachments
        val downloads = if (attachments != null) {
            val list = ArrayList<DownloadItem>(attachments.size)
            val items = attachments.items
            val count = attachments.size
            for (i in 0 until count) {
                val attachment = items[i] as ApiAttachment
                list.add(
                    DownloadItem(
                        attachment.attachmentId,
                        attachment.fileUrl,
                        attachment.fileName,
                        attachment.fileSize,
                        attachment.fileType,
                        attachment.fileDuration ?: 0,
                    )
                )
            }
            list
        } else {
            null
        }
        processIncomingMessage(message, downloads)
    }

    suspend fun handleChatLeft(message: ChatMessage)
    {
        if (message.event != "chat-left") return
        val chatId = message.chatId ?: return
        val senderId = message.senderUuid ?: return
        if (databaseProvider.dbOpened.not()) databaseProvider.open()
        databaseProvider.getDb().getUserDao().removeMember(chatId, senderId)
    }
}
