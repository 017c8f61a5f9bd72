package unnamed

import kotlin.coroutines.Continuation

/**
 * ChatListViewModel's combine of its three request sources into the requests summary: the
 * received friend requests (FriendRequestRepository.observeRequests), the shared requests
 * (observeSharedRequests) and the bots' requests (BotManager.observeRequests), as a
 * [ChatRequestsSummary] the chat list's requests header shows. A fresh summary per emission.
 */
class SummaryCombineLambda(
    val owner: ChatListViewModel,
    completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(received: Any?, shared: Any?, bots: Any?): Any? =
        ChatRequestsSummary(
            (received as List<*>?).orEmpty(),
            (shared as List<*>?).orEmpty(),
            (bots as List<*>?).orEmpty(),
        )
}

/**
 * The requests summary of the chat list: [received] friend requests, [shared] requests and the
 * bots' [botRequests]; [count] is what the header counts (all three together).
 */
data class ChatRequestsSummary(
    @JvmField val received: List<*>,
    @JvmField val shared: List<*>,
    @JvmField val botRequests: List<*>,
) {
    val count: Int
        get() = received.size + shared.size + botRequests.size

    val isEmpty: Boolean
        get() = count == 0
}
