package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Finishes a sign-in the server accepted (its body is a [RegisterResponse]): the auth token and the
 * device identifier go into the onboarding preferences as ActionLambda4's sign-in case writes them,
 * the auth token also into the messenger preferences the session is read from, and the account
 * is stored through [AccountStore.setAccount] so both the Java and the Kotlin side see it.
 */
class SignInFinisher(
    private val context: Context,
    private val result: EndpointSuccess,
    terminationRequested: Boolean,
    private val onboardingStore: PreferencesStore,
    form: SignInForm,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val response = result.body as RegisterResponse
        val signInCase = ActionLambda4(result, completion) as suspend (SetupStateRecorder) -> kotlin.Unit
        (onboardingStore.store as DataStore<Preferences>).edit { signInCase(SetupStateRecorder(context, it)) }
        (DeferredKt.createPreferences(context).store as DataStore<Preferences>).edit {
            TitleFormatter.setAuthToken(SetupStateRecorder(context, it), response.authToken)
        }
        AccountStore(context).setAccount(response.user)
    }
}
