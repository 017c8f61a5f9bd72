package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.lifecycle.Lifecycle
import base.BindingViewHolder
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity

// The message context menu's views (R.layout.message_context_menu) under the names its binder
// (UiStateHandler kind 20) and its layout callback (SwitchLambda4 case 0) read: the reactions bar
// above the message, the message's frame, the actions list below it, and the two spaces that take
// the free height above and below.
val MessageContextMenuBinding.reactionsBar: LinearLayout get() = reactions
val MessageContextMenuBinding.messageContainer: FrameLayout get() = entry
val MessageContextMenuBinding.actionsContainer: LinearLayout get() = menu
val MessageContextMenuBinding.topPanel: LinearLayout get() = reactions
val MessageContextMenuBinding.actionsPanel: LinearLayout get() = menu
val MessageContextMenuBinding.overlay: Space get() = top

/** The free height's share a space takes in the menu's vertical chain (SwitchLambda4 case 0). */
var androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.weight: Float
    get() = verticalWeight
    set(value) {
        verticalWeight = value
    }

// The context menu activity's members under the names its binder calls: the menu entries, the
// model (its by-viewModels delegate) and the lifecycle the message's holder collects in.
fun ContextMenuActivity.addAction(titleRes: Int, drawableRes: Int, callback: Function0<Any?>) =
    addMenuItem(titleRes, drawableRes, callback)
val ContextMenuActivity.viewModelLazy: Lazy<ContextMenuViewModel> get() = lazyOf(viewModel)
val ContextMenuActivity.entryStyle: Lifecycle get() = lifecycle

// The signed-in account's user id (Accounts.current).
val CallerIdentity.userId get() = uuid

/** The message row's holder as the menu shows it: its view, and its release before the next one. */
val MessageViewHolder.view: View get() = root
val MessageViewHolder.containerView: View get() = root
typealias Recyclable = BindingViewHolder<*>
fun BindingViewHolder<*>.recycle() = unbind()

/** The message the menu was opened on, whether it is the user's own. */
val ChatMessage.isMine: Boolean get() = isOutgoing

/** An attachment whose file the server gives (not held back): the menu can save it. */
fun DownloadItem.isAvailable(): Boolean = !isLocked()

/** The message row's holder for a row type, as the chat list makes it (ComposeColorUtils). */
object MessageViews {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup, viewType: Int, owner: Lifecycle): MessageViewHolder =
        ComposeColorUtils.createViewHolder(inflater, parent, viewType, owner)
}

/** The chat's rule for reactions: as the long press reads it, the chat is active. */
object ChatRules {
    fun canReact(chat: ChatInfo2?): Boolean = chat != null && ReflectionUtils.isActive(chat)
}

/** The message's rule for reactions: as the long press reads it, the message is muted in the chat. */
object MessageRules {
    fun isRestricted(message: ChatMessage, chat: ChatInfo2?): Boolean = chat == null || MessageHelper.isMuted(message, chat)
}
