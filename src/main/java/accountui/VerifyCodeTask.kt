package accountui

import com.garvivel.messenger.profile.account.PhoneVerificationDialog
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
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
 * The phone verification dialog's request (PhoneVerificationDialog.submitCode launches it with the
 * dialog's state already Loading): the code of the validation SMS goes to account/validate as the
 * other code checks send it (POST, {"token": code}). The answer is the validated account, which
 * becomes the app's account; an answer without a body accepts the code as well. The state then
 * holds the outcome.
 */
class VerifyCodeTask(
    private val state: MutableStateFlow<Any?>,
    private val input: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: PhoneVerificationDialog.Model,
    private val code: String,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = model.api.pathRequest("account/validate", HttpMethod.Post)
        request.jsonBody { put("token", code) }
        val outcome: ServerResponse = when (val response = model.api.apiCall<CallerIdentity>(request)) {
            is EndpointSuccess -> {
                AccountStore(model.context).setAccount(response.body as CallerIdentity)
                ConflictResponse(kotlin.Unit)
            }

            is EmptyResult -> ConflictResponse(kotlin.Unit)
            is ApiError -> ResponseWrapperResult(response.error, response)
        }
        state.value = MessageResult(outcome, input)
    }
}
