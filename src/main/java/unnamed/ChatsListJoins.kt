package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

// The ChatListEntries fields under the names ChatsListFragment reads.
val ChatListEntries.header: QuizDescription? get() = quiz
val ChatListEntries.pinned: ItemList<*> get() = birthdays
val ChatListEntries.groups: ItemList<*> get() = xavatarEvents
val ChatListEntries.invitations: ItemList<*> get() = sharedRequests
val ChatListEntries.requests: ItemList<*> get() = pendingRequests
fun Resource.getOrNull(): ItemList<*>? = valueOrNull() as ItemList<*>?
fun ItemList<*>.isClosed(): Boolean = isEmpty()

/**
 * Runs onChange(previous, current) after a composition in which value() differs from what it gave
 * the last time (ChatsListFragment: a new chats value scrolls the list back to the top; the first
 * commit's compiled handler is SwitchLambda6 kind 6).
 */
@androidx.compose.runtime.Composable
fun <T> ObserveChange(value: () -> T, onChange: (T, T) -> Unit) {
    val current = value()
    val last = androidx.compose.runtime.remember { arrayOf<Any?>(current) }
    androidx.compose.runtime.LaunchedEffect(current) {
        @Suppress("UNCHECKED_CAST")
        val previous = last[0] as T
        last[0] = current
        if (previous != current) {
            onChange(previous, current)
        }
    }
}

/** A help text above a list (the archives' help), with an optional action on a tap. */
@Composable
fun HelpBanner(text: String, onClick: (() -> Unit)?) {
    val base = Modifier.fillMaxWidth().padding(16.dp)
    Text(text, if (onClick != null) base.clickable(onClick = onClick) else base, style = MaterialTheme.typography.bodyMedium)
}

/**
 * The side-pane selection of a chats-list row (ChatItemRenderer hands the row's entry to the row
 * click): the row's chat as a ConversationChat, the selection the renderer highlights and
 * MainSetupCoroutine's pane collector opens (PaneFactories kind 1).
 */
val ChatSubscription.selection: ChatSelection
    get() = when (this) {
        is OwnFeed -> ConversationChat(chatInfo.record.id)
        is CallChatEntry -> ConversationChat(chatInfo.record.id)
        is BotChatItem -> chat
        else -> throw IllegalStateException("chat row $this")
    }

/**
 * A bot chat's row of the chats list (BotManager.botChats): a built-in bot's chat, or a server bot
 * chat as a BotChat under its negated id, so that id() gives the server chat's id; either opens
 * the bot chat pane (PaneFactories kind 0). [timestamp] is the last message's time, 0 when unknown.
 */
data class BotChatItem(
    @JvmField val chat: BotChat,
    @JvmField val title: String,
    @JvmField val lastMessage: String?,
    @JvmField val timestamp: Long,
    @JvmField val unread: Int,
) : ChatSubscription()

/** The chats list's rows and the bot chats' rows in one list, the newest last message first (ChatListFlows kind 6). */
fun withBotChats(rows: List<*>, bots: List<*>): ItemList<Any?> {
    val merged = ItemList<Any?>()
    merged.addAll(rows)
    merged.addAll(bots)
    merged.sortByDescending {
        when (it) {
            is OwnFeed -> it.lastMessage.timestamp
            is CallChatEntry -> it.lastMessage.timestamp
            is BotChatItem -> it.timestamp
            else -> 0L
        }
    }
    return merged
}
