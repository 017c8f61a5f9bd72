package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.activity.BackEventCompat
import androidx.appcompat.widget.Toolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivel.android.messenger.R
import com.garvivel.messenger.camera.CameraActivity
import com.garvivel.messenger.parent.children.ChildrenActivity
import com.garvivel.messenger.coreui.utils.TypedUri
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.Unit
import kotlin.Triple
// purgeMessages: the transaction block runs in one write transaction of the chat DAO's database
// (RoomTransactions.execute), and the read batch is queued for the server
// (NotificationHelper.enqueueMessagesBatch, always the read variant) with the model's context.
import unnamed.RoomTransactions.execute as withDatabaseTransaction
import unnamed.NotificationHelper as MessageNotifications

/** Shared collector: [kind] selects the behaviour, [target] is the object it acts on. */
class UiStateUpdater : FlowCollector<Any?>, (Any?, Continuation<Unit>) -> Any? {
    /**
     * Chooses the emit branch; any value outside 0 to 28 falls to the contact row xavatar branch.
     */
    val kind: Int
    val target: Any?

    /**
     * The scope argument is not stored; only target and kind are kept.
     */
    constructor(scope: CoroutineScope, target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Waits for the database before querying, so the first purge can suspend until it opens.
     */
    suspend fun purgeMessages(id: Long): Any? {
        val viewModel = target as ChatViewModel
        val database = viewModel.database
        if (!database.isReady) {
            database.awaitReady()
        }
        val chatDao = (database.get() as MessagesDatabase).getChatDao()
        val chatId = viewModel.chatId
        // Runs the message update inside one transaction on the chat DAO's own database;
        // notifications are touched only when it reports a change.
        val changed = withDatabaseTransaction(ChatMessageUpdate(chatDao, chatId, id, null), chatDao.database)
        if (changed as Boolean) {
            MessageNotifications.enqueueMessagesBatch(viewModel.context, viewModel.chatId, id, false)
        }
        return Unit
    }

    /**
     * [emit] in the form of a suspending one-argument function (value, continuation), as
     * FlowCollectors.collect(flow, owner, block) hands each value on (BlockedContactsFragment's list,
     * kind 5).
     */
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? =
        (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation)

    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                // A blocked contact's row (BlockedContactsAdapter binds the user's xavatar flow).
                (target as BlockedContactItemBinding).xavatar.setXavatar(value as Xavatar?)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as BlockedContactsAdapter).submitList(value as List<ListRow>)
            }
            10 -> {
                val uri = value as TypedUri?
                val activity = target as CameraActivity
                // A null uri means nothing has been captured yet, so the camera fragment shows;
                // otherwise the preview fragment replaces it.
                if (uri == null) {
                    FragmentSwaps.swapFragment((activity.getBinding() as CameraBinding).container, activity.fragmentHost(), "camera", CameraFragmentFactory, null, 24)
                } else {
                    FragmentSwaps.swapFragment((activity.getBinding() as CameraBinding).container, activity.fragmentHost(), "preview", PreviewFragmentFactory, null, 24)
                }
            }
            17 -> {
                // The child's stored row (ChildrenRepository.observeChild), null while it is not stored.
                val childResult = value as ItemHolder?
                val activity = target as ChildrenActivity
                val toolbar: Toolbar = (activity.getBinding() as ChildrenBinding).topAppBar
                var subtitle: String? = null
                // The subtitle stays null, clearing it, when there is no result or no entry.
                if (childResult != null) {
                    val entry = childResult.child as ChildEntry?
                    if (entry != null) subtitle = Contacts.displayName(entry.info)
                }
                toolbar.setSubtitle(subtitle)
            }
            14 -> {
                purgeMessages((value as Number).toLong())
            }
            else -> throw IllegalStateException("UiStateUpdater kind $kind")
        }
    }
}
