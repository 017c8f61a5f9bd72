package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.concurrent.Executors
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit

/**
 * Each adapter diffs on a background pool and tells submitList callers when their list has been
 * committed.
 */
abstract class BaseListAdapter(val lifecycleOwner: LifecycleHost) : ViewAdapter<ItemViewHolder>() {
    val differ: ListDiffer

    init {
        val diffCallback = ItemDiffer(16)
        val listListener = AdapterListListener(this)
        val updateCallback = AdapterUpdateCallback(3, this)
        // One diff executor shared by all adapters, created on first use
        val executor = synchronized(DiffExecutors.lock) {
            var shared = DiffExecutors.shared
            if (shared == null) {
                shared = Executors.newFixedThreadPool(2)
                DiffExecutors.shared = shared
            }
            shared
        }
        differ = ListDiffer(updateCallback, DifferConfig(6, executor, diffCallback))
        differ.listeners += listListener
    }

    fun getItem(position: Int) = differ.currentList[position]
    final override fun getItemCount() = differ.currentList.size
    abstract fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        lifecycleOwner: LifecycleHost
    ): ItemViewHolder

    /**
     * Every item must be a ListItem, or this cast throws.
     */
    override fun getItemViewType(position: Int) = (getItem(position) as ListItem).viewType()
    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return createView(inflater, parent,viewType, lifecycleOwner)
    }

    /**
     * Only BindingViewHolder holders are accepted; any other holder type makes this cast fail.
     */
    override fun onViewRecycled(viewHolder: ItemViewHolder) {
        (viewHolder as BindingViewHolder).recycle()
    }

    val pendingUpdates = ContinuationDeque()
    /**
     * This resumes once the differ commits the list; the continuation is kept in pendingUpdates
     * while it waits.
     */
    suspend fun submitList(data: List<ListItem>) {
        suspendCancellableCoroutine<Unit> { continuation ->
            pendingUpdates.addFirst(continuation)
            differ.submit(data, CommitCallback(this, continuation, false, 4))
        }
    }

    /**
     * No callback is passed, so the caller is not told when the diff is applied.
     */
    fun submitListNow(data: List<ListItem>) {
        differ.submit(data, null)
    }
}
