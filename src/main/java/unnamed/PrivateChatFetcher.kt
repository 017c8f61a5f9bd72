package unnamed

import android.content.Context
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.stateIn
import unnamed.SuspendingDispatch as MappedFlow

class PrivateChatFetcher(
    owner: ResourceHolder,
    provider: ExportHandler,
    val chatRepository: ChatRepository2,
    val userRepository: LaunchParams?,
    context: Context?,
) : rod() {

    @JvmField
    val chatState: StateFlow<Any?>

    init {
        val chats = chatRepository.observeMessageChats()
        // Chats are mapped with mode 21 and shared as a state flow bound to this object's scope.
        val mapped = MappedFlow(21, chats, this)
        val scope = a8c.b(this)
        val stopTimeout = FlowUtils.DEFAULT_TIMEOUT
        val buffered = mapped.buffer(-1)
        val replayExpiration = Dispatchers4.INFINITE
        chatState = buffered.stateIn(scope, SharingStarted.WhileSubscribed(Dispatchers4.inWholeMillis(stopTimeout), Dispatchers4.inWholeMillis(replayExpiration)), null)
    }
}
