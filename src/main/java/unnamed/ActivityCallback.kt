package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity

/**
 * Hilt's inject-on-context listener of the activities that add it under this name (R8 merged the
 * OnContextAvailableListener that each generated Hilt activity adds into one class; the kind is
 * the activity). When the activity's context becomes available it injects the activity's fields
 * from its activity component, once. Kind 5: ContextMenuActivity.
 */
class ActivityCallback(private val activity: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            5 -> {
                val contextMenuActivity = activity as ContextMenuActivity
                if (!contextMenuActivity.initialized) {
                    contextMenuActivity.initialized = true
                    // Its one injected field: the video download manager its save action starts
                    // (SuspendTask6 kind 11), one per activity as the activity component makes it.
                    contextMenuActivity.videoManager =
                        (contextMenuActivity.generatedComponent() as ActivityComponentImpl).createHelper()
                }
            }
            else -> throw IllegalStateException("ActivityCallback kind $kind")
        }
    }
}
