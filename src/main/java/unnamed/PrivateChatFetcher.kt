package unnamed

import android.content.Context

class PrivateChatFetcher(
    owner: vce,
    provider: lq3,
    val chatRepository: ChatRepository,
    val userRepository: UserRepository?,
    context: Context?,
) : rod() {

    val chatState: xha

    init {
        val chats = chatRepository.chats()
        // Chats are mapped with mode 21 and shared as a state flow bound to this object's scope.
        val mapped = MappedFlow(21, chats, this)
        val scope = a8c.b(this)
        val stopTimeout = al5.a
        val buffered = sgf.b(mapped, -1)
        val replayExpiration = pv4.Z
        chatState = ygf.l(buffered, scope, u3c(pv4.e(stopTimeout), pv4.e(replayExpiration)))
    }

    suspend fun getPrivateChatId(target: ChatTarget): Long {
        if (Logger.isLoggable(4, "shortcut")) {
            Logger.log(4, "shortcut", "fetch private chat for " + target.user.id, null)
        }
        // A failed lookup returns 0 instead of throwing, so callers must treat 0 as "no chat".
        return when (val result = chatRepository.fetchPrivateChat(target.user.id, true) as Outcome) {
            is Success -> (result.value as Number).toLong()
            is Failure -> 0L
        }
    }
}
