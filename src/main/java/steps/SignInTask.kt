package steps

import account.Identifier
import account.PhoneIdentifier
import account.XoolooIdIdentifier
import com.garvivel.messenger.onboarding.modern.SignIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import shared.app.core.phone.formatPhoneNumber
import unnamed.Credentials
import unnamed.MultiRoleHelper
import unnamed.Phone

/**
 * The sign-in screen's sign-in (SignIn.onSubmit, in the model's scope): the app's "signin" call
 * (MultiRoleHelper.signIn, the web service's sign-in, which keeps the session and the account on
 * success) with the phone number (E.164) and password, or the Garvivel ID and password
 * (Credentials). The request state, Loading meanwhile, becomes the call's outcome: the signed-in
 * user (ConflictResponse) or the failure with its message (ResponseWrapperResult / the error);
 * SignInLookupCollector kind 1 shows it.
 */
class SignInTask(
    private val state: MutableStateFlow<Any?>,
    @Suppress("UNUSED_PARAMETER") input: Identifier,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val model: SignIn.Model,
    private val identifier: Identifier,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val form = when (identifier) {
            is PhoneIdentifier -> Phone(formatPhoneNumber(identifier.number), password)
            is XoolooIdIdentifier -> Credentials(identifier.id, password)
            else -> throw IllegalStateException("SignInTask: unknown identifier $identifier")
        }
        val context = model.repository.context
        state.value = MultiRoleHelper.signIn(context, model.api, SignInTracker.of(context), form, false)
    }
}
