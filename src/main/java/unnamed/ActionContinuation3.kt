package unnamed

import android.content.Context
import android.util.Log
import android.view.Menu
import com.garvivel.android.messenger.R
import java.io.ByteArrayOutputStream
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
// Kind 24 deletes a pending attachment of the compose screen (DispatchFunction7 selector 2, the
// MessageComposeFragment's removeAttachment): the messages model and the attachment's row.
import unnamed.MessagesViewModel as RecordRemover
import unnamed.AttachmentRecord as RecordId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

// Runs one of several suspend blocks, selected by caseId.
@OptIn(ExperimentalUuidApi::class)
class ActionContinuation3(
    private val caseId: Int,
    private val argument: Any?,
    private val receiver: Any?
) : suspend (Any?) -> Any? {
    /**
     * As the Java callers build it: (argument, receiver, completion, caseId); the completion is
     * the null of a block that has not started yet.
     */
    constructor(argument: Any?, receiver: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseId: Int) :
        this(caseId, argument, receiver)

    /**
     * The one-capture form (captured, completion, caseId): the captured object is the receiver
     * (kind 23 reads it).
     */
    constructor(receiver: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseId: Int) :
        this(caseId, null, receiver)

    /**
     * Each branch casts argument, receiver or parameter to the type it needs, so a caseId paired
     * with the wrong objects fails with ClassCastException rather than being skipped. Every branch
     * returns Unit.
     */
    override suspend fun invoke(parameter: Any?): Any? {
        return when (caseId) {
            13 -> {
                (argument as Flow<Any?>).collect(receiver as FlowCollector<Any?>)
                Unit
            }

            23 -> {
                // ChatViewModel's start-up task (its only creator), the counterpart of its onCleared:
                // once the chat is read (the first value of its shared chat flow), the chat becomes
                // the status notifier's active chat, its other active members are the users told
                // of it, and they are told at once ("chat-typing" on the app's websocket, which
                // CacheEvictionAction sends again after a reconnect while the chat stays active;
                // onCleared sends "chat-end-typing" to the same users). The first commit's body
                // (ActionContinuation3SetAside, kind 23) has this shape under other names: the
                // first loaded state, then a task launched on the notifier's sender.
                val model = receiver as ChatViewModel
                val chat = model.unreadCount.first { it != null } as ChatInfo2
                val ownId = CallerIdentityResolver.getServices(model.context)?.uuid
                val others = chat.members.filter { it.active && it.user.id != ownId }.map { it.user.id }
                val notifier = model.notifier
                notifier.activeChatId = model.chatId
                notifier.pendingIds = others
                ChatTypingUtils.sendTyping(notifier.client, model.chatId, others)
                Unit
            }

            24 -> {
                val lambda = (argument as RecordRemover).attachmentLoader
                // The pending attachments' DAO reads and writes blocking (Room's suspend DAO ran on
                // its query context, the IO dispatcher); the view model's scope is the main thread.
                withContext(Dispatchers.IO) { lambda.deleteAttachment((receiver as RecordId).id) }
                Unit
            }

            else -> throw IllegalStateException("ActionContinuation3 kind $caseId")
        }
    }
}
