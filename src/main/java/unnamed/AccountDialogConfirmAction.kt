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
 * the deleted-account screen. Kind 0's request is shown in no file: it falls to the throwing branch.
 */
class AccountDialogConfirmAction(
    private val inProgress: MutableState<Any?>,
    private val api: ApiClient,
    private val context: Context,
    private val kind: Int,
) : Callback2 {

    override fun invoke(): Any? {
        when (kind) {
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
