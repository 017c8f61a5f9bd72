package accountdialogs

import com.garvivel.messenger.profile.account.MyPhoneNumberDialog
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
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
 * The phone number dialog's request (MyPhoneNumberDialog.submitPhoneNumber launches it with the
 * dialog's state already Loading): the number, in E.164 form, goes to the account as the other
 * account changes go (PATCH account {"phone": number}); the server then sends it the validation
 * SMS, and the number waits for its code (the profile's verify-phone row). When it is accepted,
 * the account is fetched again (GET account) and stored, so the profile shows the number as the
 * server now holds it. The state then holds the outcome with the number as its input.
 */
class UpdatePhoneRequest(
    private val state: MutableStateFlow<Any?>,
    private val input: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: MyPhoneNumberDialog.Model,
    private val phoneNumber: PhoneNumber,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val number = PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
        val request = model.api.pathRequest("account", HttpMethod.Patch)
        request.jsonBody { put("phone", number) }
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
