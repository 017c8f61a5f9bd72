package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.uuid.Uuid
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The chat pane composer's own view model (MessageComposeFragment's chatViewModel): the chat the
 * composer writes in, with its members, and the signed-in user, as the composer's UI state reads
 * them. The chat is the pane's ("chatId", which the pane hands to the composer declared in its
 * layout); it is followed from the chat queries (ChatRepository2.observeChatUsers, shaped into a
 * ChatInfo2 as the pane's ChatViewModel shapes it) until the composer closes it.
 */
class ComposeViewModel(
    savedStateHandle: SavedStateHandle,
    chatRepository: ChatRepository2,
    context: Context,
) : ViewModel() {

    val chatId: Long = savedStateHandle.get<Long>("chatId")
        ?: throw IllegalStateException("missing require fragment arg: chatId")

    /** The chat with its members; null until its row is read and after the composer closed it. */
    val chat = MutableStateFlow<ChatInfo2?>(null)

    /** The signed-in user's uuid; null while no account is signed in. */
    val self = MutableStateFlow<Uuid?>(null)

    private val jobs: List<Job> = listOf(
        viewModelScope.launch {
            SuspendDispatcher2(chatRepository.observeChatUsers(chatId), 15).collect { chat.value = it as ChatInfo2? }
        },
        viewModelScope.launch {
            CallerIdentityResolver.getServicesState(context).collect { self.value = (it as CallerIdentity?)?.uuid }
        },
    )

    /** The composer left the chat (its view is gone for good): the chat is no longer followed. */
    fun close() {
        jobs.forEach { it.cancel() }
        chat.value = null
    }
}
