package unnamed

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvivel.messenger.attachments.downloads.VideoDownloadManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A row's download-state collector, chosen by kind. Kind 26 is the video row's (AttachmentItem2,
 * view type 2): its save button, spinner and cancel icon follow the attachment's download state
 * from the video download manager.
 */
class StateHandler(
    private val binding: Any?,
    private val owner: Any?,
    private val kind: Int,
    private val manager: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            26 -> {
                val binding = binding as VideoBinding
                val item = owner as AttachmentItem2
                val manager = manager as VideoDownloadManager
                val attachment = item.item as DownloadRef
                val save = binding.attachmentSave
                val cancel = binding.cancelDownload
                when (value) {
                    // Saved: nothing left to download.
                    DownloadDone -> {
                        save.setOnClickListener(null)
                        save.visibility = View.GONE
                        binding.downloading.visibility = View.GONE
                        cancel.setOnClickListener(null)
                        cancel.visibility = View.GONE
                    }
                    // Never downloaded, failed, or no work left to finish it: the save button
                    // shows again for a video, as the row first shows it, and starts the download.
                    null, is DownloadMessage, is WorkError -> {
                        save.visibility = if (attachment.isVideo()) View.VISIBLE else View.GONE
                        val chatId = item.message.chatId
                        if (chatId == null) {
                            save.setOnClickListener(null)
                        } else {
                            save.setOnClickListener { view ->
                                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                    manager.handleDownload(attachment, chatId)
                                }
                            }
                        }
                        binding.downloading.visibility = View.GONE
                        cancel.setOnClickListener(null)
                        cancel.visibility = View.GONE
                    }
                    // Queued, waiting or running: the spinner shows (with the percentage while
                    // running, for example 0.426 gives 43), and the cancel icon stops it.
                    else -> {
                        save.setOnClickListener(null)
                        save.visibility = View.GONE
                        val spinner = binding.downloading
                        if (value is DownloadProgress) {
                            spinner.isIndeterminate = false
                            spinner.progress = Math.round(value.progress * 100.0f)
                        } else {
                            spinner.isIndeterminate = true
                        }
                        spinner.visibility = View.VISIBLE
                        cancel.visibility = View.VISIBLE
                        cancel.setOnClickListener { manager.cancelDownload(attachment.id) }
                    }
                }
            }
            else -> throw IllegalStateException("StateHandler kind $kind")
        }
    }
}
