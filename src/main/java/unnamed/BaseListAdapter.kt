package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.concurrent.Executors
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AdapterListUpdateCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit
// The adapter base, its row holder and the differ are RecyclerView's own.
import androidx.recyclerview.widget.RecyclerView.Adapter as ViewAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder
// The row holder and the row base.
import base.BindingViewHolder
import unnamed.ListRow as ListItem
// The adapter is made with its screen's view lifecycle.
import androidx.lifecycle.Lifecycle as LifecycleHost

/** The adapter's differ: RecyclerView's AsyncListDiffer over the adapter's items. */
typealias ListDiffer = androidx.recyclerview.widget.AsyncListDiffer<Any>

/** The submitList calls waiting for their list to be committed, newest first. */
typealias ContinuationDeque = ArrayDeque<CancellableContinuation<Unit>>

/**
 * Each adapter diffs on a background pool and tells submitList callers when their list has been
 * committed.
 */
abstract class BaseListAdapter(val lifecycleOwner: LifecycleHost) : ViewAdapter<ItemViewHolder>() {
    val differ: ListDiffer

    init {
        val diffCallback = ItemDiffer(16)
        val listListener = AdapterListListener(this)
        val updateCallback = AdapterListUpdateCallback(this)
        // One diff executor shared by all adapters, created on first use
        // (AsyncDifferConfig.Builder.build() keeps that pool: two threads, made on first use)
        differ = ListDiffer(updateCallback, AsyncDifferConfig.Builder(diffCallback).build())
        differ.addListListener(listListener)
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
        (viewHolder as BindingViewHolder<*>).unbind()
    }

    val pendingUpdates = ContinuationDeque()
    /**
     * This resumes once the differ commits the list; the continuation is kept in pendingUpdates
     * while it waits.
     */
    suspend fun submitList(data: List<ListItem>) {
        suspendCancellableCoroutine<Unit> { continuation ->
            pendingUpdates.addFirst(continuation)
            differ.submitList(data, CommitCallback(this, continuation, false, 4))
        }
    }

    /**
     * No callback is passed, so the caller is not told when the diff is applied.
     */
    fun submitListNow(data: List<ListItem>) {
        differ.submitList(data, null)
    }
}
