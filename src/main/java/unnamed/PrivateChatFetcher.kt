package unnamed

import android.content.Context
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.stateIn
import unnamed.SuspendingDispatch as MappedFlow
import unnamed.ChatLookup as ChatTarget
import unnamed.ConflictResponse as Success
import unnamed.ResponseWrapperResult as Failure

// The repository's answers: ApiResult (ConflictResponse on success, ResponseWrapperResult on failure).
private typealias Outcome = ApiResult<*>

class PrivateChatFetcher(
    owner: ResourceHolder,
    provider: ExportHandler,
    val chatRepository: ChatRepository2,
    val userRepository: LaunchParams?,
    context: Context?,
) : rod() {

    @JvmField
    val chatState: StateFlow<Any?>

    /**
     * The refresh of a chat's updated messages that the picker's rows run (CallEffectLambda kind 9):
     * built on the same four parts as the message source [userRepository] (messages database, web
     * service client, rate limiter, app context), made on first use (the graph always hands one in).
     */
    val refresher: MessagesUpdateRefresher by lazy {
        val source = checkNotNull(userRepository) { "PrivateChatFetcher: no message source" }
        MessagesUpdateRefresher(source.dbOpener, source.client, source.rateLimiter, source.context)
    }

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

    suspend fun getPrivateChatId(target: ChatTarget): Long {
        if (Logger.isLoggable(4, "shortcut")) {
            Logger.log(4, "shortcut", "fetch private chat for " + target.user.id, null)
        }
        // A failed lookup returns 0 instead of throwing, so callers must treat 0 as "no chat".
        return when (val result = chatRepository.ensureChat(target.user.id, true) as Outcome) {
            is Success -> (result.data as Number).toLong()
            is Failure -> 0L
            else -> 0L
        }
    }
}
