package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EnabledHolder as UserStatus

/**
 * Forwards chat updates to [downstream]. Kind 0 passes loading states on once they
 * reach [LoadState.Done]; any other kind turns user statuses into the ids of the
 * users whose status belongs to this chat.
 */
@OptIn(ExperimentalUuidApi::class)
class ChatStateCollector(
    val downstream: FlowCollector<Any?>,
    val chat: ChatViewModel,
    val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kind selects how the untyped value is cast, so it must match the upstream flow.
        when (kind) {
            0 -> {
                val state = value as LoadState
                if (Logger.isLoggable(4, "messages")) {
                    Logger.log(4, "messages", "[chat:${chat.chatId}] loading state: $state", null)
                }
                // Intermediate loading states are logged but not forwarded; only Done reaches
                // downstream.
                if (state == LoadState.Done) {
                    downstream.emit(value)
                }
            }

            else -> {
                val chatId = chat.chatId
                // Unchecked cast: the value must be a map keyed by user id, or a later access
                // throws.
                val statuses = value as Map<Uuid, UserStatus>
                if (Logger.isLoggable(4, "messages")) {
                    Logger.log(4, "messages", "[chat:$chatId] user status: $statuses", null)
                }
                val userIds = HashSet<Uuid>()
                for (entry in statuses.entries) {
                    // Only users whose status points at this chat are kept; statuses for other
                    // chats are dropped.
                    val userId = if (entry.value.typing == chatId) entry.key else null
                    if (userId != null) {
                        userIds.add(userId)
                    }
                }
                // Emits a set even when empty, so downstream learns that no user is in this chat.
                downstream.emit(userIds)
            }
        }
    }
}
