package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import io.ktor.http.HttpMethod
import kotlinx.coroutines.launch

/**
 * The confirm button of DeveloperActivity's account dialogs (ComposeUtils.showSuspendAccountDialog,
 * kind 0; showDeleteAccountDialog, kind 1). The dialog's in-progress flag is [inProgress]: true while
 * the request runs (both buttons disabled), false again once it is answered. Kind 1 deletes the
 * signed-in account (DELETE account, as the profile's DeleteAccountTask) and, when the server accepts
 * it, records the deletion in the messenger preferences (BotFlowLambda kind 27), which takes the app to
 * the deleted-account screen. Kind 0 suspends it: no file shows its request, so it is the plainest one
 * (POST account/disable: the server refuses a suspended user's calls with 403 "User is disabled",
 * WebServiceBase, and the first commit re-enables one with POST account/enable, AccountEnabler); when
 * the server accepts it, the setup state becomes Suspended (CoroutineBlock kind 1, the state writer),
 * which takes the app to the suspended-account screen.
 */
class AccountDialogConfirmAction(
    private val inProgress: MutableState<Any?>,
    private val api: ApiClient,
    private val context: Context,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                inProgress.value = true
                AppScope.INSTANCE.launch {
                    val response = api.apiCall<kotlin.Unit>(api.pathRequest("account/disable", HttpMethod.Post))
                    if (response is EndpointSuccess || response is EmptyResult) {
                        DeferredKt.createPreferences(context)
                            .waitFor(CoroutineBlock(app.messenger.core.Settings.SetupState.Suspended, null, 1))
                    }
                    inProgress.value = false
                }
            }
            1 -> {
                inProgress.value = true
                AppScope.INSTANCE.launch {
                    val response = api.apiCall<kotlin.Unit>(api.pathRequest("account", HttpMethod.Delete))
                    if (response is EndpointSuccess || response is EmptyResult) {
                        DeferredKt.createPreferences(context).waitFor(BotFlowLambda(27))
                    }
                    inProgress.value = false
                }
            }
            else -> throw IllegalStateException("AccountDialogConfirmAction kind $kind")
        }
        return kotlin.Unit
    }
}
