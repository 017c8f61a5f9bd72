package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The chat pane composer's own view model (MessageComposeFragment's chatViewModel): the chat the
 * composer writes in, with its members, and the signed-in user, as the composer's UI state reads
 * them. The chat is the pane's ("chatId", which the pane hands to the composer declared in its
 * layout); it is followed from the chat queries (ChatRepository2.observeChatUsers, shaped into a
 * ChatInfo2 as the pane's ChatViewModel shapes it). Closing it ends the user's typing session in the
 * chat, as the pane's ChatViewModel does when it is cleared.
 */
class ComposeViewModel(
    savedStateHandle: SavedStateHandle,
    chatRepository: ChatRepository2,
    private val notifier: UserStatusRepository,
    context: Context,
) : ViewModel() {

    val chatId: Long = savedStateHandle.get<Long>("chatId")
        ?: throw IllegalStateException("missing require fragment arg: chatId")

    /** The chat with its members; null until its row is read. */
    val chat = MutableStateFlow<ChatInfo2?>(null)

    /** The signed-in user's uuid; null while no account is signed in. */
    val self = MutableStateFlow<Uuid?>(null)

    init {
        viewModelScope.launch {
            SuspendDispatcher2(chatRepository.observeChatUsers(chatId), 15).collect { chat.value = it as ChatInfo2? }
        }
        viewModelScope.launch {
            CallerIdentityResolver.getServicesState(context).collect { self.value = (it as CallerIdentity?)?.uuid }
        }
    }

    /**
     * The composer left the chat (its view is gone, not for a configuration change): when this chat
     * is the status notifier's active one, its members are told the user stopped typing there
     * ("chat-end-typing", ChatTypingUtils.sendEndTyping) and the notifier has no active chat.
     */
    fun close() {
        if (chatId == notifier.activeChatId) {
            ChatTypingUtils.sendEndTyping(notifier.client, chatId, notifier.pendingIds)
            notifier.pendingIds = emptyList()
            notifier.activeChatId = 0L
        }
    }
}
