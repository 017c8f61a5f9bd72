package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect

import androidx.constraintlayout.widget.ConstraintLayout

import com.garvivel.android.messenger.R
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity

/**
 * One invokable shared by several callbacks. caseIndex picks the branch, and the meaning of each
 * capture slot depends on that branch.
 */
class SwitchLambda4(val capture0: Any?, val capture1: Any?, val capture2: Any?, val capture3: Any?, val capture4: Any?, val caseIndex: Int) : Invokable {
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
                val reactions = chatSelection.reactions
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
            1 -> {
                val action = p1 as ChatAction
                val chatState = capture3 as ChatState
                // A restricted account navigates away and no invite action is processed.
                if (Launcher.isRestricted(capture0 as Context, capture1 as Account2)) {
                    (capture2 as Controller).navigate(1)
                } else {
                    val source = ErrorInfo2.Invite
                    if (action is InviteAction) {
                        val botManager = chatState.botManager
                        val id = action.id
                        val inviter = botManager.inviter
                        // This id is routed through the bot inviter coroutine instead of the view
                        // model invite, and a sent notice is shown.
                        if (id != "tom.r2d2") {
                            chatState.viewModel().invite(UserInvitee(id), source)
                        } else {
                            if (LogUtils.isLoggable(4, "bots.manager")) {
                                LogUtils.log(4, "bots.manager", "On invite: " + id, null)
                            }
                            CoroutineLauncher.launchWithDefaults(inviter.scope, null, null, ActionCoroutine2(inviter, null, 5), 3)
                            val snackbar = MediaUtils2.findSnackbar(chatState)
                            if (snackbar != null) {
                                ErrorSnackbar.showMessage(snackbar, R.string.invitation_sent)
                            }
                            OpenStates.close(capture4 as OpenState)
                        }
                    } else if (action is DeclineAction) {
                        chatState.viewModel().invite(ContactInvitee(action.id), source)
                    } else if (action is JoinAction) {
                        val viewModel = chatState.viewModel()
                        val id = action.id
                        val state = viewModel.state
                        val scope = ViewModelScopes.scopeOf(viewModel)
                        val dispatcher = DefaultDispatcher.INSTANCE
                        // Marking the state Joined before launching keeps a repeated join from
                        // starting a second job.
                        if ((state.value as JoinState) !is Joined) {
                            state.updateState(null, Joined(UnitValue.INSTANCE))
                            val job = LinkifyCoroutine(state, null, viewModel, id, 25)
                            CoroutineLauncher.launch(scope, dispatcher, CoroutineStartMode.DEFAULT, job)
                        }
                    } else {
                        IllegalStateHelper.noWhenBranchMatched()
                        result = null
                    }
                }
            }
            2 -> {
                val response = p1 as ConflictResponse
                val snackbar = MediaUtils2.findSnackbar(capture0 as ChatState)
                if (snackbar != null) {
                    snackbar.show(R.color.ok, InviteMessages.format(response.result as InviteOutcome, capture1 as Resources))
                }
                OpenStates.close(capture2 as OpenState)
                val phoneField = capture3 as PhoneField
                (phoneField.pendingValue as MutableValue).setValue(null)
                OpenStates.close(phoneField.sheet)
                OpenStates.close(capture4 as OpenState)
            }
            else -> {
                val response = p1 as ResponseWrapperResult
                val error = response.error
                val isGlobal = error.isGlobal()
                val text = error.text
                if (isGlobal) {
                    val snackbar = MediaUtils2.findSnackbar(capture0 as ChatState)
                    if (snackbar != null) {
                        snackbar.showError(response)
                    }
                } else {
                    // A non-global error is written to the field chosen by the current channel
                    // response ordinal.
                    when (((capture1 as StateValue).value as ChannelResponse).ordinal) {
                        0 -> (capture2 as StateValue).value = text
                        1 -> (capture3 as StateValue).value = text
                        2 -> (capture4 as StateValue).value = text
                        else -> {
                            IllegalStateHelper.noWhenBranchMatched()
                            result = null
                        }
                    }
                }
            }
        }
        return result
    }
}
