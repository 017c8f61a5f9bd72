package accountdialogs

import com.garvivel.messenger.profile.account.ParentConsentDialog
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import sections.ConsentKey
import session.Preferences
import unnamed.AccountStore
import unnamed.ApiAccountParent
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
 * The parent of [account] that a consent request goes to: the main parent, else the first one
 * named; null when none is named.
 */
fun consentParent(account: CallerIdentity?): ApiAccountParent? {
    @Suppress("UNCHECKED_CAST")
    val parents = account?.parents as List<ApiAccountParent>? ?: return null
    return parents.firstOrNull { it.isMainParent } ?: parents.firstOrNull()
}

/**
 * The parent consent dialog's "send" (ResendClick kind 0, the dialog's consent state already
 * Loading): the parent the account names is sent again as the user's parent (POST signup/parent
 * with its e-mail and phone number, as the sign-up sends it), so that the server sends the parent
 * the consent request again. On success the consent is marked as waiting (ConsentKey). The state
 * then holds the outcome with the parent as its input.
 */
class ConsentRequest(
    private val state: MutableStateFlow<Any?>,
    private val input: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: ParentConsentDialog.Model,
    private val parent: ApiAccountParent,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = model.api.pathRequest("signup/parent", HttpMethod.Post)
        request.jsonBody {
            put("email", parent.email)
            put("phone_number", parent.phoneNumber)
        }
        val outcome: ServerResponse = when (val response = model.api.apiCall<kotlin.Unit>(request)) {
            is EndpointSuccess, is EmptyResult -> {
                ConsentFlagTask(model.context).invoke(scope)
                ConflictResponse(kotlin.Unit)
            }

            is ApiError -> ResponseWrapperResult(response.error, response)
        }
        state.value = MessageResult(outcome, input)
    }
}

/**
 * The parent consent dialog's "send it myself" (ResendClick kind 1, the dialog's validation state
 * already Loading): the account is fetched again (GET account) and stored, and the answer carries
 * the user's first name, which the message the user then sends the parent names
 * (ValidationResultHandler). The state holds the outcome.
 */
class ValidationRequest(
    private val state: MutableStateFlow<Any?>,
    private val input: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: ParentConsentDialog.Model,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val outcome: ServerResponse = when (val response = model.api.get<CallerIdentity>("account")) {
            is EndpointSuccess -> {
                val account = response.body as CallerIdentity
                AccountStore(model.context).setAccount(account)
                ConflictResponse(account.firstName ?: "")
            }

            is EmptyResult -> ConflictResponse((AccountStore.accountFlow(model.context).value as CallerIdentity?)?.firstName ?: "")
            is ApiError -> ResponseWrapperResult(response.error, response)
        }
        state.value = MessageResult(outcome, input)
    }
}

/**
 * Stores the parent-consent flag (ConsentKey) in the settings file of [context]: true when the
 * consent waits on a request made from this device, false once it is given.
 */
class ConsentFlagTask(
    private val context: android.content.Context,
    private val waiting: Boolean,
) : suspend (CoroutineScope) -> kotlin.Unit {
    /** The flag set: the consent waits. */
    constructor(context: android.content.Context) : this(context, true)

    override suspend fun invoke(scope: CoroutineScope) {
        Preferences.of(context).set(ConsentKey, waiting)
    }
}
