package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * The item callback of a list differ, chosen by [kind] (R8 merged the app's item callbacks into one
 * class; BaseListAdapter's, kind 16, is the only one made). Kind 16 diffs [DiffItem] rows: two rows
 * are the same row when their values (their ids) are equal, and look the same when
 * [DiffItem.isSameContent] says so.
 */
class ItemDiffer(@JvmField val kind: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        16 -> (oldItem as DiffItem).value == (newItem as DiffItem).value
        else -> throw IllegalStateException("ItemDiffer kind $kind")
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        16 -> (oldItem as DiffItem).isSameContent(newItem as DiffItem)
        else -> throw IllegalStateException("ItemDiffer kind $kind")
    }
}
