package unnamed

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.garvivel.android.messenger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

// The chat pane's flows and collectors (ChatMessagesFragment.onBindingReady). No file
// shows their bodies; each is written from what the screen hands it and what its neighbours do.

/**
 * The typing members of the chat (ChatViewModel.unreadFlow) and the signed-in user's id
 * (CallerIdentityResolver.getServicesFlow): the members other than the user, in the chat's order.
 */
@OptIn(ExperimentalUuidApi::class)
object TypingCallerCombiner : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(typing: Any?, ownId: Any?): Any? =
        (typing as List<*>).filter { (it as MappedItem).user.id != ownId as Uuid? }
}

/**
 * The load state of the chat's messages (ChatViewModel.lastReadFlow: Loading while a refresh of the
 * chat is pending, Done once all its messages are fetched, Error else) and its paged rows
 * (ChatViewModel.uiState: the PagingData of the message rows): both latest values, as an Argument,
 * for the list's collector (SuspendTask3 kind 22), which shows the rows.
 */
object AudioStateCombiner : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(feed: Any?, rows: Any?): Any? = Argument(feed, rows)
}

/**
 * The newest message id of the chat (ChatViewModel.scrollEvents) as the list follows it (kind 15):
 * only a real id (none before the chat is read, none for a chat with no message) is passed on.
 */
class EventFlowAdapter(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 15) { "EventFlowAdapter kind $kind" }
        source.collect { id -> if (id != null && (id as Number).toLong() > 0L) collector.emit(id) }
    }
}

/**
 * The outcome of the chat menu's requests (PendingRequestStarter.sharedState, kind 22): each result
 * is shown once; a request the server took shows its label (chat muted, chat closed, ...) as a
 * snackbar, a refused one the server's error, as the settings screens show theirs.
 */
class ActionStateCollector(
    private val state: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val fragment: ChatMessagesFragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 22) { "ActionStateCollector kind $kind" }
        state.collect { value ->
            if (value is MessageResult && !value.handled) {
                value.handled = true
                val snackbar = MediaUtils2.findSnackbarProvider(fragment)
                when (val response = value.response) {
                    is ConflictResponse -> { (response.data as? String)?.let { snackbar?.showSnackbar(R.color.ok, it) } }
                    is ResponseWrapperResult -> { snackbar?.showErrorFrom(response) }
                    else -> {}
                }
            }
        }
    }
}

/**
 * SuspendTask3 kind 23's collector (the first commit's BoundCollector(scope, fragment, 6, binding)):
 * the typing members other than the user. The typing header is the first row of the list
 * (position 0, the newest end); when someone starts typing while the list shows the newest
 * messages, the list scrolls to it so the header is seen, as a new message does (ChatLayoutUpdater
 * mode 2).
 */
internal class TypingScrollCollector(
    private val fragment: ChatMessagesFragment,
    private val binding: ChatMessagesBinding,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as List<*>).isEmpty()) return
        val list = binding.messagesList
        val first = list.findFirstVisibleView()?.let { list.getChildAdapterPosition(it) } ?: -1
        if (first in 0 until 2) {
            if (AppLog.isLoggable(4, fragment.logTag)) {
                AppLog.log(4, fragment.logTag, "[typing] scroll to the typing header", null)
            }
            list.scrollToPosition(0)
        }
    }
}

/**
 * SuspendTask3 kind 24's collector (the first commit's ScopedCollector(scope, fragment, adapter, 13)):
 * the typing header's rows (ChatViewModel.headerState) given to the header adapter.
 */
internal class TypingHeaderCollector(private val adapter: TypingIndicatorAdapter) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        adapter.items = value as List<*>
        adapter.notifyDataSetChanged()
    }
}

/**
 * SuspendTask3 kind 21's block (the first commit's ScopeBlock(value, fragment, binding, adapter, 15)),
 * run for the newest value of the message feed (collectLatest): the paged message rows are read
 * page by page (a paging differ) and each loaded snapshot is handed to the list's adapter, which
 * diffs it in. A newer value cancels this block and with it the reading of the older rows.
 * The first snapshot with rows is also the list's first load: as InitialLoadScroller does for it,
 * the list goes to the last read message (the model's lastReadId, the newest end at position 0 when
 * there is none), and the model is told the chat is shown (markReady, which starts its read
 * tracking).
 */
internal suspend fun showMessageRows(
    scope: CoroutineScope,
    value: Any?,
    fragment: ChatMessagesFragment,
    binding: ChatMessagesBinding,
    adapter: MessageItemAdapter,
) {
    val rows = (value as Argument).second as PagingData<Any>? ?: return
    val differ = AsyncPagingDataDiffer(MessageRowDiff, NoListUpdates)
    var loaded = false
    differ.addOnPagesUpdatedListener {
        val items = differ.snapshot().items
        @Suppress("UNCHECKED_CAST")
        adapter.submitListNow(items as List<ListRow>)
        if (!loaded && items.isNotEmpty()) {
            loaded = true
            val model = fragment.getMessagesViewModel()
            val target = model.lastReadId ?: -1L
            val index = items.indexOfFirst { (it as? MessageItem)?.entry?.key == target }
            val position = if (index >= 0) index else 0
            if (AppLog.isLoggable(4, fragment.logTag)) {
                AppLog.log(4, fragment.logTag, "[loaded] scroll to $position (last read: $target)", null)
            }
            binding.messagesList.scrollToPosition(position)
            model.markReady()
        }
    }
    scope.launch { differ.submitData(rows) }
}

/** Message rows are the same row when they are equal (MessageItem is a data row). */
private object MessageRowDiff : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

/** The paging differ only reads the pages; the adapter's own differ tells the list of changes. */
private object NoListUpdates : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) = Unit
    override fun onRemoved(position: Int, count: Int) = Unit
    override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
    override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
}
