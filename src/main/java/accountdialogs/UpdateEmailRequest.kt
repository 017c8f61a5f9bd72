package accountdialogs

import com.garvivel.messenger.profile.account.MyEmailDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import io.ktor.http.HttpMethod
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
 * The e-mail dialog's request (MyEmailDialog.submitEmail launches it with the dialog's e-mail
 * state already Loading; the header's resend action with its verification state): the address
 * goes to the account as the other account changes go (PATCH account {"email": address}); the
 * server then mails the address its verification link. When it is accepted, the account is
 * fetched again (GET account) and stored, so the dialog and the profile show the address as the
 * server now holds it (waiting for its verification). The state then holds the outcome with the
 * address as its input.
 */
class UpdateEmailRequest(
    private val state: MutableStateFlow<Any?>,
    private val input: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: MyEmailDialog.Model,
    private val email: String,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = model.api.pathRequest("account", HttpMethod.Patch)
        request.jsonBody { put("email", email) }
        val outcome: ServerResponse = when (val response = model.api.apiCall<kotlin.Unit>(request)) {
            is EndpointSuccess, is EmptyResult -> {
                refreshAccount()
                ConflictResponse(kotlin.Unit)
            }

            is ApiError -> ResponseWrapperResult(response.error, response)
        }
        state.value = MessageResult(outcome, input)
    }

    /** Stores the account as the server now holds it; a failed fetch keeps the stored one. */
    private suspend fun refreshAccount() {
        val fetched = model.api.get<CallerIdentity>("account")
        if (fetched is EndpointSuccess) {
            (fetched.body as? CallerIdentity)?.let { AccountStore(model.context).setAccount(it) }
        }
    }
}
