package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The composer's row of pending attachments (MessageComposeFragment): a stored attachment
 * (AttachmentRecord) shows as its picture with a delete button (the composer's removeAttachment),
 * and a tap on the picture opens it; an attachment still being read from its source shows as
 * loading. The rows live as long as the composer's view ([lifecycle]).
 */
class AttachmentsAdapter(
    val lifecycle: Lifecycle,
    private val onRemove: (AttachmentRecord) -> kotlin.Unit,
    private val onOpen: (AttachmentRecord) -> kotlin.Unit,
) : ListAdapter<Any, AttachmentsAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    object Diff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is AttachmentRecord && newItem is AttachmentRecord) oldItem.id == newItem.id else oldItem === newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    override fun getItemViewType(position: Int): Int = if (getItem(position) is AttachmentRecord) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val root = if (viewType == 0) ComposeImageBinding.inflate(inflater, parent, false).root
        else ComposeLoadingBinding.inflate(inflater, parent, false).root
        return Holder(root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        if (item is AttachmentRecord) {
            val binding = ComposeImageBinding.bind(holder.itemView)
            binding.picture.setImageURI(item.uri)
            binding.picture.setOnClickListener { onOpen(item) }
            binding.delete.setOnClickListener { onRemove(item) }
        } else {
            val binding = ComposeLoadingBinding.bind(holder.itemView)
            // A source still being read has no stored attachment to remove yet.
            binding.delete.visibility = View.GONE
        }
    }
}
