package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect

import androidx.constraintlayout.widget.ConstraintLayout

import com.garvivel.android.messenger.R
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity
import units.Dimensions
// Case 0 is the message context menu's layout callback (UiStateHandler kind 20): its binding, the
// message part, the part's holder, the spaces' layout params and the runnable that starts the
// postponed enter transition once the new params are laid out (DispatchRunnable2 kind 5).
import unnamed.MessageContextMenuBinding as ChatSelection
import unnamed.MessageItem as MenuState
import unnamed.MessageViewHolder as ViewHolderBase
import unnamed.DispatchRunnable2 as ActionHandler
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams

/**
 * One invokable shared by several callbacks. caseIndex picks the branch, and the meaning of each
 * capture slot depends on that branch. Cases 1-3 stand in SwitchLambda4SetAside.kt, out of the
 * build: nothing live creates them.
 */
class SwitchLambda4(val capture0: Any?, val capture1: Any?, val capture2: Any?, val capture3: Any?, val capture4: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        var result: Any? = UnitValue.INSTANCE
        when (caseIndex) {
            0 -> {
                p1 as ConstraintLayout
                val location = IntArray(2)
                val chatSelection = capture0 as ChatSelection
                val root = chatSelection.root
                root.getLocationOnScreen(location)
                val rect = capture1 as Rect
                // Converts the screen-space rect into the root's coordinates by subtracting the
                // root's screen origin. For example, a rect at top 500 with the root at y 80
                // becomes top 420.
                rect.offset(-location[0], -location[1])
                val contextMenuActivity = capture2 as ContextMenuActivity
                val messageContainer = chatSelection.messageContainer
                val menuState = capture3 as MenuState
                contextMenuActivity.anchorView(messageContainer, rect, menuState.message.isMine, 0)
                val message = menuState.message
                contextMenuActivity.anchorView(chatSelection.topPanel, rect, message.isMine, 0)
                val context = root.context
                contextMenuActivity.anchorView(chatSelection.actionsPanel, rect, message.isMine, Dimensions.toPx(context, Dimensions.dp(12)))
                val top = messageContainer.top
                val view = (capture4 as ViewHolderBase).containerView
                val selectionTop = view.top + top
                val selectionBottom = view.bottom + messageContainer.top
                val overlay = chatSelection.overlay
                val overlayOffset = selectionTop - overlay.bottom
                val reactions = chatSelection.bottom
                val reactionsOffset = reactions.top - selectionBottom
                // Free height above and below the selection: overlayHeight is the room above
                // rect.top after the overlay gap and top padding, and reactionHeight is the room
                // below rect.bottom.
                var overlayHeight = rect.top - overlayOffset - root.paddingTop
                var reactionHeight = root.height - root.paddingBottom - rect.bottom - reactionsOffset
                // Space missing on one side is taken from the other
                if (overlayHeight < 0) {
                    // A negative overlay height is added to the reactions side. For example,
                    // overlay -30 and reactions 200 become 0 and 170.
                    reactionHeight += overlayHeight
                    overlayHeight = 0
                } else if (reactionHeight < 0) {
                    overlayHeight += reactionHeight
                    reactionHeight = 0
                }
                val overlayParams = overlay.layoutParams as ConstraintLayoutParams
                // The larger side gets height 0 with weight 1, so it fills the leftover space, and
                // the smaller side keeps its fixed height. On a tie the reactions side takes the
                // weight.
                overlayParams.height = if (overlayHeight > reactionHeight) 0 else overlayHeight
                overlayParams.weight = if (overlayHeight > reactionHeight) 1.0f else 0.0f
                overlay.layoutParams = overlayParams
                val reactionsParams = reactions.layoutParams as ConstraintLayoutParams
                reactionsParams.height = if (reactionHeight < overlayHeight) reactionHeight else 0
                reactionsParams.weight = if (reactionHeight >= overlayHeight) 1.0f else 0.0f
                reactions.layoutParams = reactionsParams
                // Posted so that it runs after the new layout params have been applied.
                root.post(ActionHandler(5, contextMenuActivity))
            }
            else -> throw IllegalStateException("SwitchLambda4 case $caseIndex")
        }
        return result
    }
}
