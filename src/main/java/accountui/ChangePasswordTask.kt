package accountui

import com.garvivel.messenger.profile.account.PasswordDialog
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AccountStorage
import unnamed.AccountStore
import unnamed.ApiError
import unnamed.CallerIdentity
import unnamed.ConflictResponse
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.MessageResult
import unnamed.ResponseWrapperResult
import unnamed.ServerResponse
import unnamed.jsonBody
import kotlin.coroutines.Continuation

/**
 * The password dialog's request (PasswordDialog.submitPassword launches it with the dialog's
 * state already Loading): POST account/set-password with the current password ("" for an account
 * that has none) and the new one. When the server accepts it, the stored account is marked as
 * having a password; the state then holds the outcome with the new password as its input.
 */
class ChangePasswordTask(
    private val state: MutableStateFlow<Any?>,
    private val input: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: PasswordDialog.Model,
    private val currentPassword: String,
    private val newPassword: String,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = model.api.pathRequest("account/set-password", HttpMethod.Post)
        request.jsonBody {
            put("current_password", currentPassword)
            put("new_password", newPassword)
        }
        val outcome: ServerResponse = when (val response = model.api.apiCall<kotlin.Unit>(request)) {
            is EndpointSuccess, is EmptyResult -> {
                markPasswordSet()
                ConflictResponse(kotlin.Unit)
            }

            is ApiError -> ResponseWrapperResult(response.error, response)
        }
        state.value = MessageResult(outcome, input)
    }

    /** Stores the signed-in account again with hasPassword set; nothing when no one is signed in. */
    private suspend fun markPasswordSet() {
        val account = AccountStorage.accountState.value as CallerIdentity? ?: return
        val updated = CallerIdentity(
            account.uuid, account.username, account.code, account.firstName, account.gender,
            account.dateBirth, account.dateJoined, account.profile, account.isValidated, account.phone,
            account.pendingPhone, account.email, account.pendingEmail, account.parents,
            account.isParentValidated, account.isParent, account.identityVerified,
            account.needsIdentityVerification, true, account.classroomState,
            account.nameNotif, account.nameNotifIsRetry, account.preferences,
        )
        val store = AccountStore(model.context)
        store.setAccount(updated)
    }
}
