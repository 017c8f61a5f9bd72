/*
 * Acts as a FlowCollector whose emit picks a branch from the kind fixed at construction, reading
 * the untyped first and second slots as whatever objects that branch needs. Kind 9 restyles camera
 * capture controls from a (mode, busy state) pair. Kind 19 looks up a per-conversation draft
 * string in a preferences snapshot and forwards it downstream. Kind 27 forwards the map entry
 * keyed by a Uuid. Kind 20 rebuilds a message context menu. Kind 17 and any unknown kind throw.
 * Each branch casts the slots and the emitted value, so the creator must pair a kind with matching
 * types or emit fails with ClassCastException.
 */
package unnamed

import android.content.ClipboardManager
import android.graphics.Rect
import android.os.Build
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.media3.ui.PlayerView
import com.garvivel.android.messenger.R
import com.garvivel.messenger.camera.BusyState
import com.garvivel.messenger.camera.CameraControlsFragment
import com.garvivel.messenger.camera.RecordingState
import com.garvivel.messenger.coreui.utils.TypedUri
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.time.LocalDate
import java.time.Month
import java.util.Collections
import java.util.Objects
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.Unit
import androidx.datastore.preferences.core.stringPreferencesKey as s0a
import unnamed.RingtoneSettings as PreferencesSnapshot
import unnamed.RingtoneValue as DraftText
import unnamed.VoipHost as ComposerFragment
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity
import units.Dimensions
// The context menu's parts (kind 20): its binding, the message's bodies, the menu actions and the
// one-shot layout callback that places the menu around the message.
import unnamed.MessageContextMenuBinding as ContextMenuBinding
import unnamed.TextEntry as TextContent
import unnamed.LinkEntry as LinkContent
import unnamed.AttachmentEntry as MediaContent
import unnamed.DownloadRef as LocalAttachment
import unnamed.ClickListener as ValueClickListener
import unnamed.DispatchTask3 as CopyAction
import unnamed.SuspendTask6 as SaveMediaAction
import unnamed.SwitchLambda4 as MenuLayoutCallback
import unnamed.OnceLayoutListener as OneShotLayoutListener
import unnamed.StubWishlistScreens as BindOptions

/**
 * Collector shared by several screens; [kind] selects which binding or mapping runs for each emitted value.
 */
@Suppress("UNCHECKED_CAST")
class UiStateHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<Any?> {

    /**
     * The marker argument is ignored; only its different argument order, with kind last,
     * distinguishes this constructor.
     */
    constructor(marker: hw3?, first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> {
                // CameraControlsFragment's controls (SuspendTask3 kind 12): the capture mode with the busy
                // state.
                val pair = value as Pair<*, *>
                // Mode 0 sets the take-picture style and mode 1 the record style. Any other mode,
                // say 2, leaves the button's background, description and listener as they were,
                // and only the enabled and visibility lines below run.
                val mode = (pair.first as Number).toInt()
                val captureState = pair.second as BusyState?
                val fragment = first as CameraControlsFragment
                val binding = second as CameraControlsBinding
                val captureButton = binding.take
                if (mode != 0) {
                    if (mode == 1) {
                        captureButton.setBackgroundResource(R.drawable.camera_record_btn)
                        // While recording, the button is activated and its listener uses variant
                        // 5; otherwise it uses variant 6. Both are re-set on every emission.
                        val recording = captureState is RecordingState
                        captureButton.isActivated = recording
                        if (recording) {
                            captureButton.contentDescription = fragment.getString(R.string.camera_stop_recording)
                            captureButton.setOnClickListener(CameraControlsClickListener(fragment, 5))
                        } else {
                            captureButton.contentDescription = fragment.getString(R.string.camera_start_recording)
                            captureButton.setOnClickListener(CameraControlsClickListener(fragment, 6))
                        }
                    }
                } else {
                    captureButton.contentDescription = fragment.getString(R.string.camera_take_picture)
                    captureButton.setBackgroundResource(R.drawable.camera_take_picture_btn)
                    captureButton.setOnClickListener(CameraControlsClickListener(fragment, 4))
                }
                // In mode 1 the button stays enabled whatever the state, so the listener bound
                // above can still be reached while a RecordingState is active. In mode 0 a
                // non-Idle state disables it.
                captureButton.isEnabled = captureState == BusyState.Idle || mode == 1
                // The two mode buttons are the mode choice.
                binding.pictureMode.isEnabled = captureState == BusyState.Idle
                binding.videoMode.isEnabled = captureState == BusyState.Idle
                // The mode buttons and camera switch are disabled for any state other than Idle,
                // including a null state.
                binding.switchCamera.isEnabled = captureState == BusyState.Idle
                val galleryButton = binding.cancel
                val isRecording = captureState is RecordingState
                galleryButton.visibility = if (!isRecording) View.VISIBLE else View.GONE
                binding.pictureMode.visibility = if (!isRecording) View.VISIBLE else View.GONE
                binding.videoMode.visibility = if (!isRecording) View.VISIBLE else View.GONE
                // While recording, the cancel and mode buttons are hidden and the translucent
                // black backdrop (alpha 0x40 of 0xFF) is cleared to transparent.
                binding.root.setBackgroundColor(if (!isRecording) 0x40000000 else 0)
            }

            // Kind 17 has no handler here and fails like an unknown kind.
            17 -> throw IllegalStateException("UiStateHandler kind $kind")

            20 -> bindContextMenu(value)

            19 -> {
                val downstream = first as FlowCollector<Any?>
                val snapshot = value as PreferencesSnapshot
                // The draft is stored under a string preference keyed by the conversation's
                // documentId.
                val conversationId = (second as ComposerFragment).getContactViewModel().documentId
                val preferences = snapshot.settings
                // A missing key emits null downstream rather than skipping, so collectors see the
                // draft cleared. A stored value that is not a String throws here.
                val draft = preferences[s0a(conversationId.toString())] as String?
                downstream.emit(if (draft != null) DraftText(draft) else null)
            }

            27 -> {
                val downstream = first as FlowCollector<Any?>
                // An absent key, or a key mapped to null, emits nothing, so downstream keeps
                // whatever it last received.
                val item = (value as Map<*, *>)[second as Uuid?]
                if (item != null) {
                    downstream.emit(item)
                }
            }

            else -> throw IllegalStateException("UiStateHandler kind $kind")
        }
    }

    /**
     * Rebuilds the whole menu from scratch on each emitted ContextMenuState: reaction chips, a
     * freshly bound copy of the message, and the action list.
     */
    private fun bindContextMenu(value: Any?) {
        val activity = second as ContextMenuActivity
        val state = value as ContextMenuState
        val chat = state.chat
        val message = state.message
        val reactions = state.reactions
        val binding = first as ContextMenuBinding
        val reactionsBar = binding.reactionsBar
        val messageContainer = binding.messageContainer
        val context = binding.root.context
        // Every early return starts the postponed enter transition, so the activity is never left
        // waiting on a menu that will not be laid out.
        val account = Accounts.current(context) ?: run {
            activity.startPostponedEnterTransition()
            return
        }
        val userId = account.userId ?: run {
            activity.startPostponedEnterTransition()
            return
        }
        // Only the current user's first reaction counts. A chip is activated when its text equals
        // that emoji, and each chip's listener carries its own emoji.
        val myReaction = reactions.firstOrNull { it.userId == userId }
        for (child in reactionsBar.children) {
            val reactionView = child as TextView
            val emoji = reactionView.text.toString()
            reactionView.isActivated = myReaction?.emoji == emoji
            child.setOnClickListener(ValueClickListener(2, activity, emoji))
        }
        // Holders from the previous emission are recycled, when they are Recyclable, before their
        // views are removed.
        for (child in messageContainer.children) {
            (child.tag as? Recyclable)?.recycle()
        }
        messageContainer.removeAllViews()
        // With no message, the reaction chips stay bound but the container is left empty.
        if (message == null) {
            activity.startPostponedEnterTransition()
            return
        }
        val data = message.data
        // Reactions show only for incoming, available content in chats that allow reacting and
        // where the message is not restricted.
        reactionsBar.visibility = if (message.content() !is UnavailableContent && !data.isOutgoing &&
            ChatRules.canReact(chat) && !MessageRules.isRestricted(data, chat)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val layoutInflater = activity.layoutInflater
        val holder = MessageViews.inflate(layoutInflater, messageContainer, message.viewType(), activity.entryStyle)
        val view = holder.view
        message.bind(holder, BindOptions((activity.viewModelLazy.value as ContextMenuViewModel).displayMode))
        // Tagging the view with its holder is what lets the recycle loop above find it on the next
        // emission.
        view.tag = holder
        view.elevation = Dimensions.toPxFloat(view.context, Dimensions.dp(4))
        messageContainer.addView(view)
        val params = view.layoutParams as FrameLayout.LayoutParams
        // Outgoing messages hug the end edge and incoming ones the start edge.
        params.gravity = if (data.isOutgoing) Gravity.END else Gravity.START
        view.layoutParams = params
        // Actions are cleared and re-added in a fixed order: reply, copy, copy link, save, delete,
        // report.
        binding.actionsContainer.removeAllViews()
        if (MenuRules.canReply(chat, data, message.content())) {
            activity.addAction(R.string.messages_reply, R.drawable.ic_messages_reply, ContextMenuAction(activity, 2))
        }
        val textContent = message.content()
        if (textContent is TextContent && MenuRules.canCopy(textContent)) {
            // Copy is offered only when the clipboard service can be obtained.
            val clipboard = activity.getSystemService(ClipboardManager::class.java)
            if (clipboard != null) {
                activity.addAction(R.string.copy, R.drawable.ic_copy, CopyAction(3, textContent, clipboard))
            }
        }
        val linkContent = message.content()
        if (linkContent is LinkContent && MenuRules.canCopy(linkContent)) {
            val clipboard = activity.getSystemService(ClipboardManager::class.java)
            if (clipboard != null) {
                activity.addAction(R.string.copy_link, R.drawable.ic_copy, CopyAction(4, linkContent, clipboard))
            }
        }
        val mediaContent = message.content()
        // Save needs an incoming message whose attachment is available and a LocalAttachment. On
        // API 29 and above no permission is checked; below it, write-storage permission must be
        // granted (0 is PERMISSION_GRANTED).
        if (mediaContent is MediaContent && !data.isOutgoing && mediaContent.attachment.isAvailable() &&
            mediaContent.attachment is LocalAttachment &&
            (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)
        ) {
            activity.addAction(R.string.save, R.drawable.ic_download, SaveMediaAction(activity, mediaContent, 11, chat))
        }
        if (MenuRules.canDelete(chat, data, message.content())) {
            activity.addAction(R.string.delete, R.drawable.ic_trash, ContextMenuAction(activity, 0))
        }
        if (MenuRules.canReport(chat, data)) {
            activity.addAction(R.string.report, R.drawable.ic_report, ContextMenuAction(activity, 1))
        }
        // The source bounds come from the "bounds" Rect extra. Any exception while reading it is
        // reported and treated as no bounds.
        val intent = activity.intent
        val bounds: Rect? = if (intent != null) {
            val parcelable: Parcelable? = try {
                IntentCompat.getParcelableExtra(intent, "bounds", Rect::class.java) as Parcelable?
            } catch (e: Throwable) {
                CrashReporter.report("core", e)
                null
            }
            parcelable as Rect?
        } else {
            null
        }
        // With bounds, the message view takes the original width, and placement is deferred to a
        // one-shot global layout listener that runs the callback after the next layout. This
        // branch does not start the transition itself.
        if (bounds != null) {
            val boundedParams = view.layoutParams as FrameLayout.LayoutParams
            boundedParams.width = bounds.width()
            view.layoutParams = boundedParams
            val root = binding.root
            val layoutCallback = MenuLayoutCallback(binding, bounds, activity, message, holder, 0)
            val viewTreeObserver = root.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(OneShotLayoutListener(root, viewTreeObserver, layoutCallback))
        } else {
            // Without bounds, nothing needs positioning, so the transition starts right away.
            activity.startPostponedEnterTransition()
        }
    }
}
