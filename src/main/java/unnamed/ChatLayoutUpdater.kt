package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.garvivel.android.messenger.R
import com.garvivel.messenger.chats.messages.MessagesRecyclerView
import kotlinx.coroutines.CoroutineScope as OwnerScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatMessagesBinding as ChatLayoutHolder
// Mode 1's value is the chat's entry in the call store's active rooms (ChatsViewModel.inputState):
// an Argument of the room (ActiveRoom) and the local call's id in it, null while the user is not in
// that call; the room's listing (RoomInfo) says whether it is a video call.
import unnamed.ActiveRoom as AttachmentItem

private val Argument.value: Any? get() = first
private val Argument.extra: Any? get() = second
private val AttachmentItem.info: RoomInfo get() = room

/** The fragment's resources (Fragment.getResources: its host context's). */
private fun ChatMessagesFragment.fragmentResources() = resources

/** The call icon: ColorIconFactory's start-drawable setter, fitted to a size-by-size square. */
private fun android.widget.TextView.setIconDrawable(iconRes: Int, size: DpDimension) =
    ColorIconFactory.setIconDrawable(this, iconRes, size)

/**
 * Applies emitted chat state to the chat layout: mode 0 adjusts margins and bottom padding,
 * mode 1 updates the call button, any other mode scrolls to a new message.
 */
internal class ChatLayoutUpdater : FlowCollector<Any?> {

    @JvmField
    val mode: Int

    @JvmField
    val chat: ChatMessagesFragment

    @JvmField
    val holder: ChatLayoutHolder

    constructor(
        scope: OwnerScope,
        chat: ChatMessagesFragment,
        holder: ChatLayoutHolder,
    ) {
        // This constructor always selects the call button mode.
        this.mode = 1
        this.chat = chat
        this.holder = holder
    }

    constructor(
        scope: OwnerScope,
        holder: ChatLayoutHolder,
        chat: ChatMessagesFragment,
        mode: Int,
    ) {
        this.mode = mode
        this.holder = holder
        this.chat = chat
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a Boolean; true removes the side margins and bottom padding.
                val hasTrailingKeyboard = value as Boolean
                (holder.spacer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = if (hasTrailingKeyboard) 0 else
                        chat.fragmentResources()
                            .getDimensionPixelSize(R.dimen.spacer_1)
                    marginEnd = if (hasTrailingKeyboard) 0 else
                        chat.fragmentResources()
                            .getDimensionPixelSize(R.dimen.spacer_1)
                })
                holder.bottomBar.setPadding(
                    holder.bottomBar.paddingLeft, holder.bottomBar.paddingTop,
                    holder.bottomBar.paddingRight, if (hasTrailingKeyboard) 0
                    else chat.fragmentResources()
                        .getDimensionPixelSize(R.dimen.navigation_bottom_bar_height)
                )
            }
            1 -> {
                val topIndicator: View = holder.callButton
                // A null value means no call is active, so the button is unbound and made
                // non-clickable.
                when (val callChatRoom = value as Argument?) {
                    null -> {
                        chat.animateVisibility(holder, false)
                        topIndicator.setOnClickListener(null)
                        topIndicator.isClickable = false
                    }

                    else -> {
                        // The indicator is passed true only when the value's extra is null.
                        chat.animateVisibility(holder, callChatRoom.extra == null)
                        val item = callChatRoom.value as AttachmentItem
                        val isVideoCall = item.info.isVideo
                        val resId = when (true) {
                            isVideoCall -> R.drawable.ic_video_chat
                            else -> R.drawable.ic_voice_chat
                        }
                        holder.callIcon.setIconDrawable(resId, 24.dpToPx)
                        topIndicator.setOnClickListener {
                            chat.onCallClicked(holder, callChatRoom)
                        }
                    }
                }
            }
            else -> {
                val newLastMessageId = (value as Number).toLong()
                val recyclerView: MessagesRecyclerView = holder.messagesList
                // With no first visible view the offset is -1, so no scroll happens.
                val scrolledOffset = recyclerView.findFirstVisibleView()?.let {
                    recyclerView.getChildAdapterPosition(it)
                } ?: -1
                // Scrolling to the bottom happens only when the first visible view's position is
                // between 0 and 10, so the user is already near the newest messages.
                if (scrolledOffset in 0 until 11) {
                    val tag = chat.logTag
                    if (AppLog.isLoggable(4, tag)) {
                        AppLog.log(4, tag, "[new message] scroll to bottom", null)
                    }
                    // Position 0 is taken to be the newest message in this list.
                    recyclerView.scrollToPosition(0)
                    chat.getMessagesViewModel().setLastRead(newLastMessageId)
                }
            }
        }
    }
}
