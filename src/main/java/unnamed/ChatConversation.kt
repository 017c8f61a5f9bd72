package unnamed

import androidx.room.RoomDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.coroutines.Continuation
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * A conversation as the chat repository's first sync takes it (ChatRepository2 names it
 * Conversation): the chat with its members (ApiChat.users), its messages, the sync state it was
 * handed over in and whether it is being refreshed.
 */
class ChatConversation(
    val chat: ApiChat,
    val messages: ItemList<ApiMessage>,
    val state: ConversationState,
    val isRefreshing: Boolean,
)

/** The sync state a conversation comes with: its first processing, or a later update. */
enum class ConversationState {
    InitialProcess,
    Update;

    fun isInitialProcess(): Boolean = this == InitialProcess
}

/**
 * The block firstSyncFromConversation runs in the messages database: the conversation's chat and
 * its members (ChatUserCrossRef) through the chat DAO, then its messages through the reactions DAO,
 * all stored under the current [account]. The repository, the sync flags and the continuation are
 * what the caller hands over; the rows written are the same for all of them.
 */
@OptIn(ExperimentalUuidApi::class)
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ConversationSyncBlock(
    repository: ChatRepository2,
    force: Boolean,
    conversation: ChatConversation,
    firstSync: Boolean,
    account: Uuid,
    continuation: Continuation<*>?,
): suspend RoomDatabase.() -> kotlin.Unit = {
    val database = this as MessagesDatabase
    database.chatUserDao().insertChat(conversation.chat, account)
    if (conversation.messages.isNotEmpty()) {
        database.reactionDao().updateChatState(conversation.messages, account)
    }
}
