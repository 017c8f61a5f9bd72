package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending as roomPerformSuspending
import androidx.sqlite.SQLiteConnection
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

// The chat repository's Room side: its typed query runs, its deferred flows and the chat writes.

/**
 * RoomFlows/RoomTransactor (the block gets the connection as a SupportDatabase) with the result
 * typed as the caller expects it, as Room's own createFlow/performSuspending give it.
 */
object TypedRoom {
    @Suppress("UNCHECKED_CAST")
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<R> =
        RoomFlows.createFlow(db, inTransaction, tableNames, block) as Flow<R>

    @Suppress("UNCHECKED_CAST")
    suspend fun <R> performSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): R =
        RoomTransactor.performSuspending(db, readOnly, inTransaction, block) as R
}

/**
 * A flow that runs [block] when it is collected, the flow builder (kind 11 of SuspendDispatcher,
 * the only kind the repositories pass): they hand it a block that opens the database first.
 */
@Suppress("UNCHECKED_CAST", "FunctionName", "UNUSED_PARAMETER")
fun <T> DeferredFlow(kind: Int, block: Any?): Flow<T> =
    flow<Any?> { (block as suspend (FlowCollector<Any?>) -> Any?).invoke(this) } as Flow<T>

/** The chat DAO (tables Chat, ChatUserCrossRef, ChatMeta) under the name the chat repository uses. */
fun MessagesDatabase.chatUserDao(): ChatDao = getUserDao()

/** The chat DAO (table Chat) under the name the chat-list queries use. */
fun MessagesDatabase.getChatListDao(): ChatDao = getUserDao()

/** The contacts' DAO (table Contact) under the name the push handler uses. */
fun MessagesDatabase.getContactDao(): ContactRepository = getChatDao()

/** The contact with this uuid, its user and its flags (blocked, hidden...), or null (ObjectQuery 22). */
@OptIn(ExperimentalUuidApi::class)
suspend fun ContactRepository.findByUuid(uuid: Uuid): CallTarget? =
    TypedRoom.performSuspending(database as RoomDatabase, true, false, ObjectQuery(22, uuid))

/**
 * Writes a chat the web service sent, in one transaction: its Chat row (inserted, or its columns
 * updated), its members (ChatUserCrossRef), its ChatMeta row (unread count and last message id; the
 * paging and refresh columns of a known chat are kept) and its last message, marked as sent by self
 * when [self] sent it.
 */
@OptIn(ExperimentalUuidApi::class)
suspend fun ChatDao.insertChat(chat: ApiChat, self: Uuid) {
    roomPerformSuspending(db, false, true) { connection: SQLiteConnection ->
        writeChat(connection, chat, self)
    }
}

/** [insertChat] for every chat of the list, all in one transaction. */
@OptIn(ExperimentalUuidApi::class)
suspend fun ChatDao.insertChats(chats: Collection<ApiChat>, self: Uuid) {
    roomPerformSuspending(db, false, true) { connection: SQLiteConnection ->
        for (chat in chats) {
            writeChat(connection, chat, self)
        }
    }
}

@OptIn(ExperimentalUuidApi::class)
private fun writeChat(connection: SQLiteConnection, chat: ApiChat, self: Uuid) {
    connection.prepare("INSERT OR IGNORE INTO `Chat` (`id`,`name`,`unread`,`isPrivate`,`isManagedChat`,`admin`,`isMuted`,`isArchived`,`isActive`,`isAccepted`) VALUES (?,?,?,?,?,?,?,?,?,?)").use { statement ->
        statement.bindLong(1, chat.chatId)
        bindChatColumns(statement, 2, chat)
        statement.step()
    }
    connection.prepare("UPDATE `Chat` SET `name` = ?,`unread` = ?,`isPrivate` = ?,`isManagedChat` = ?,`admin` = ?,`isMuted` = ?,`isArchived` = ?,`isActive` = ?,`isAccepted` = ? WHERE `id` = ?").use { statement ->
        bindChatColumns(statement, 1, chat)
        statement.bindLong(10, chat.chatId)
        statement.step()
    }
    val members = chat.users
    if (members != null) {
        connection.prepare("DELETE FROM ChatUserCrossRef WHERE chatId = ?").use { statement ->
            statement.bindLong(1, chat.chatId)
            statement.step()
        }
        for (item in members) {
            val member = item as ApiChatMember
            connection.prepare("INSERT OR REPLACE INTO `ChatUserCrossRef` (`chatId`,`userId`,`isActive`,`hasAccepted`) VALUES (?,?,?,?)").use { statement ->
                statement.bindLong(1, chat.chatId)
                statement.bindBlob(2, member.uuid.toByteArray())
                statement.bindBoolean(3, member.isActive)
                statement.bindBoolean(4, member.hasAccepted)
                statement.step()
            }
        }
    }
    val lastMessage = chat.lastMessage
    val lastMessageId = lastMessage?.messageId ?: 0L
    connection.prepare("INSERT OR IGNORE INTO `ChatMeta` (`id`,`unread`,`lastMessageId`,`lastReadMessageId`,`lastFetchedId`,`endOfPagingReached`,`lastMessagesUpdate`) VALUES (?,?,?,0,0,0,0)").use { statement ->
        statement.bindLong(1, chat.chatId)
        statement.bindLong(2, chat.unreadCount.toLong())
        statement.bindLong(3, lastMessageId)
        statement.step()
    }
    connection.prepare("UPDATE `ChatMeta` SET `unread` = ?,`lastMessageId` = MAX(`lastMessageId`, ?) WHERE `id` = ?").use { statement ->
        statement.bindLong(1, chat.unreadCount.toLong())
        statement.bindLong(2, lastMessageId)
        statement.bindLong(3, chat.chatId)
        statement.step()
    }
    if (lastMessage != null) {
        ReactionDao.writeMessage(connection, lastMessage, self)
    }
}

@OptIn(ExperimentalUuidApi::class)
private fun bindChatColumns(statement: androidx.sqlite.SQLiteStatement, first: Int, chat: ApiChat) {
    val name = chat.name
    if (name == null) statement.bindNull(first) else statement.bindText(first, name)
    statement.bindLong(first + 1, chat.unreadCount.toLong())
    statement.bindBoolean(first + 2, chat.isPrivate)
    statement.bindBoolean(first + 3, chat.isManagedChat)
    val admin = chat.admin
    if (admin == null) statement.bindNull(first + 4) else statement.bindBlob(first + 4, admin.toByteArray())
    statement.bindBoolean(first + 5, chat.isMuted)
    statement.bindBoolean(first + 6, chat.isArchived)
    statement.bindBoolean(first + 7, chat.isActive)
    statement.bindBoolean(first + 8, chat.isAccepted)
}

/** [insertChat] under the name the push handlers (a "chat" push) call it by. */
@OptIn(ExperimentalUuidApi::class)
suspend fun ChatDao.upsertChatUser(chat: ApiChat, self: Uuid) = insertChat(chat, self)

/**
 * Writes one message the server sent (a push, or the answer to a send): its Message row inserted or
 * its columns updated, with its attachments and reactions, as ReactionDao.updateChatState does for
 * each message of a list. A message newer than its chat's last one becomes the chat's last message
 * (ChatMeta, ChatDbTask kind 0) and, when another member sent it, adds one to the chat's unread
 * count (ChatMeta and Chat, DatabaseStatement kind 2, the count the chats list shows).
 */
@OptIn(ExperimentalUuidApi::class)
suspend fun ChatMemberDao.upsertMessage(message: ApiMessage, self: Uuid) {
    roomPerformSuspending(database, false, true) { connection: SQLiteConnection ->
        ReactionDao.writeMessage(connection, message, self)
        val chatId = message.chatId ?: 0L
        val meta = connection.prepare("SELECT unread, lastMessageId FROM ChatMeta WHERE id = ?").use { statement ->
            statement.bindLong(1, chatId)
            if (statement.step()) Pair(statement.getLong(0).toInt(), statement.getLong(1)) else null
        }
        if (meta != null && message.messageId > meta.second) {
            val unread = if (self == message.senderId) meta.first else meta.first + 1
            val db = SupportDatabase.of(connection)
            ChatDbTask(unread, 0, chatId, message.messageId).invoke(db)
            DatabaseStatement(unread, chatId, 2).invoke(db)
        }
    }
}

/** The value a push carries in its payload ({"data": ...}), decoded with [serializer]. */
@Suppress("UNCHECKED_CAST")
fun <T> decodePayload(payload: PushPayload, serializer: kotlinx.serialization.KSerializer<*>): T =
    ConverterUtils.decodeValue(payload, serializer) as T
