// SwitchLambda4's set-aside cases 1, 2 and 3 (and the former else branch). This file stays out of
// the build.
// SwitchLambda4 came into the build with its case 0, the message context menu's
// layout callback (UiStateHandler kind 20 creates it). Nothing creates the other cases (grep of
// "SwitchLambda4(" over src, Java and Kotlin: only UiStateHandler, as MenuLayoutCallback, with case
// 0), and each needs classes missing from the code base whose content no file shows: 1 ChatAction,
// ChatState, Account2, Controller, InviteAction/DeclineAction/JoinAction, UserInvitee,
// ContactInvitee, JoinState/Joined, LinkifyCoroutine; 2 ConflictResponse, InviteOutcome,
// InviteMessages, PhoneField, OpenStates; else ResponseWrapperResult, StateValue, ChannelResponse.
// SwitchLambda4.invoke throws for these cases. The lines below are its branches of
// `when (caseIndex)`, as they stood.

package unnamed

import android.content.Context
import android.content.res.Resources

import com.garvivel.android.messenger.R

internal class SwitchLambda4SetAside(val capture0: Any?, val capture1: Any?, val capture2: Any?, val capture3: Any?, val capture4: Any?, val caseIndex: Int) {
    fun invoke(p1: Any?): Any? {
        var result: Any? = UnitValue.INSTANCE
        when (caseIndex) {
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
