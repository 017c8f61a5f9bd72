package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.garvivel.messenger.model.messages.MessagesDatabase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import messaging.AudioPlayer

/**
 * The model of the message context menu (chats ContextMenuActivity). Its arguments are the intent
 * extras SharedElementLongClickListener puts under MessageIdentifiers' keys: the message the menu
 * was opened on, and the attachment or link within it (0 when the menu is not on one). The
 * activity hands the three back with its result.
 */
@HiltViewModel
class ContextMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    val database: DbOpener<@JvmSuppressWildcards MessagesDatabase>,
    catalogs: MessageSyncRepository,
    attachmentSource: ResourceHolder,
    links: LinkMetaRepository,
) : BaseViewModel() {
    val messageId: Long = requireLong(savedStateHandle, MessageIdentifiers.messageIdKey)
    val attachmentId: Long = requireLong(savedStateHandle, MessageIdentifiers.attachmentIdKey)
    val linkId: Long = requireLong(savedStateHandle, MessageIdentifiers.linkIdKey)

    /**
     * The player of the shown message's voice part (the menu binds the part as the chat's rows do,
     * StubWishlistScreens over it); closed with the model.
     */
    val displayMode = AudioPlayer(context).also { addCloseable(it) }

    /** Renders the message into its display parts, as the chat screen's model does (ChatViewModel). */
    val repository = MessageRenderer(context, catalogs, attachmentSource, false)

    /**
     * The menu's content: the chat of the message (ChatQueryCallable's message-to-chat query), the
     * message with its reply target, attachments and reactions (ReactionDao.observeById) and the
     * link repository (the link resolver), combined by MessagePagingContinuation kind 1 into the
     * message part the menu was opened on with the message's reactions; again whenever one of them changes.
     * A message deleted meanwhile (the menu's own Delete) leaves the menu's last content as it was.
     */
    val state: Flow<Any?> = SuspendingInvoker(
        6,
        arrayOf<Flow<Any?>>(
            SuspendDispatcher(11, DatabaseFlowLambda(database, null, messageId, 1)).filterNotNull(),
            SuspendDispatcher(11, DatabaseFlowLambda(database, null, messageId, 5)).filterNotNull(),
            links.daoFlow,
        ),
        MessagePagingContinuation(this, null, 1),
    )

    private fun requireLong(handle: SavedStateHandle, key: RequestContext): Long {
        val name = key.name as String
        // The launcher always puts all three ids, so a missing one is a caller error.
        return (key.type as LongNavType).readState(handle, name) as Long?
            ?: error("missing require fragment arg: $name")
    }
}
