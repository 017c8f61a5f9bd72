package unnamed

import androidx.lifecycle.viewModelScope
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlinx.coroutines.launch

/**
 * The buttons of the alert that a long press on a failed outgoing message (state 65539) opens
 * (SwitchLambda5 kind 27). Kind 0 (Send) puts the message back in the pending state (65537) and
 * starts its chat's send worker, which takes the chat's pending messages one by one; kind 1
 * (Delete) removes the message from the database. The message never reached the server, so there
 * is nothing to delete there. The work runs in the chat view model's scope, the database calls on
 * the IO dispatcher.
 */
class MessageErrorAction(
    private val message: ChatMessage,
    private val viewModel: Lazy<ChatViewModel>,
    private val kind: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        val model = viewModel.value
        model.viewModelScope.launch {
            when (kind) {
                0 -> {
                    model.database.withDb { (this as MessagesDatabase).getMessageDao().updateState(STATE_PENDING, message.id) }
                    MessengerUtils.enqueueSendMessage(model.context, message.chat ?: model.chatId)
                }
                else -> model.database.withDb { (this as MessagesDatabase).getMessageDao().delete(message.id) }
            }
        }
    }

    private companion object {
        // The state of a message waiting for the send worker (ChatMemberDao.insertPending).
        const val STATE_PENDING = 65537
    }
}
