package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.garvivel.android.messenger.R
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import steps.SignInTracker

// The screens of the "parent.signup" graph (GraphFactories.parentSignUp, RouteBuilderFunction kind
// 27's routes), which a parent reaches after signing in with a parent's account (the server's 421,
// CoroutineBlock kind 27). No file holds them; these are their plainest forms: the account type,
// the parent's own account (signed in with the parent's token, ParentTokenAuth) and the parent's
// identity check (the verification page through MultiTask kind 11, its result through
// DispatchLambda3 kind 17), whose continue ends on the parent's success (BotFlowLambda kind 13).

/** A fragment whose view shows [Screen] in the app's theme. */
abstract class ParentStepFragment : Fragment() {
    @Composable
    abstract fun Screen()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { MaterialTheme { Screen() } } }

    /** The onboarding store, where the parent's steps keep the parent's token and state. */
    @Suppress("UNCHECKED_CAST")
    val onboardingStore: DataStore<Preferences>
        get() = ContainerProvider.createOnboardingStore(requireContext()).store as DataStore<Preferences>
}

/**
 * "parent/account_type/": an account for the parent. The child's account option (onCreateAccount(true):
 * "parent/child/account/", then "parent/child/validate/") is not offered: its screens,
 * ChildAccountFragment and ChildValidateFragment, and their calls are in no file.
 */
class AccountTypeFragment : ParentStepFragment() {
    @Composable
    override fun Screen() {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.onboarding_parent_account_type_title), style = MaterialTheme.typography.headlineSmall)
            option(R.string.onboarding_parent_account_type_self_title, R.array.onboarding_parent_account_type_self_message, false)
        }
    }

    @Composable
    private fun option(title: Int, lines: Int, child: Boolean) {
        Column(Modifier.fillMaxWidth().padding(top = 20.dp)) {
            for (line in stringArrayResource(lines)) Text(line, style = MaterialTheme.typography.bodyMedium)
            OutlinedButton({ onCreateAccount(child) }, Modifier.fillMaxWidth().padding(top = 8.dp)) { Text(stringResource(title)) }
        }
    }

    /** The parent's choice: a child's account goes on to the child's profile, the parent's own to the parent's account. */
    fun onCreateAccount(child: Boolean) {
        findNavController().navigate(if (child) "parent/child/account/" else "parent/account/")
    }
}

/**
 * "parent/account/": the parent's own account. Continue signs the parent in with the parent's token
 * (ParentTokenAuth, the "signin" call, which keeps the session and the account), then goes on to
 * the identity check; a refusal shows the server's message.
 */
class AccountFragment : ParentStepFragment() {
    @Composable
    override fun Screen() {
        var state by remember { mutableStateOf<Any?>(null) }
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.onboarding_parent_account_type_self_title), style = MaterialTheme.typography.headlineSmall)
            (state as? ResponseWrapperResult)?.message?.message?.let {
                Text(it, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error)
            }
            Button(
                {
                    state = Loading(null)
                    scope.launch {
                        val token = ChatHelper.getToken(ContainerProvider.createOnboardingStore(requireContext()).snapshot().dataStore)
                        val context = requireContext()
                        val api = ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ServiceContainer).createRequestBuilder()
                        state = if (token == null) null else MultiRoleHelper.signIn(context, api, SignInTracker.of(context), ParentTokenAuth(token), true)
                        if (state is ConflictResponse) findNavController().navigate("parent/verify/")
                    }
                },
                Modifier.fillMaxWidth().padding(top = 16.dp),
                enabled = state !is Loading,
            ) {
                Text(stringResource(R.string.continue_))
            }
        }
    }
}

/**
 * "parent/verify/": the parent's identity check. Unverified, pay opens the verification page
 * (MultiTask kind 11: IdentityVerificationActivity with the parent's token), whose result
 * DispatchLambda3 kind 17 reads: a success marks the parent verified in the onboarding store
 * (ChatHelper.IS_VERIFIED), anything else shows its error. Verified, continue ends the parent's
 * steps on the parent's success screen (BotFlowLambda kind 13).
 */
class VerifyFragment : ParentStepFragment() {
    @Composable
    override fun Screen() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val values = remember { ContainerProvider.createOnboardingStore(context).observe { (it as ItemSource2).dataStore } }
            .collectAsState(null).value as androidx.datastore.preferences.core.MutablePreferences? ?: return
        val verified = values[ChatHelper.IS_VERIFIED] == true
        val message = remember { mutableStateOf("") }
        val onPaid = remember {
            object : Function0<Any?> {
                override fun invoke(): Any? {
                    scope.launch { onboardingStore.edit { it[ChatHelper.IS_VERIFIED] = true } }
                    return kotlin.Unit
                }
            }
        }
        val paid = remember { DispatchLambda3(onPaid, context.resources, message, 17) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { paid.invoke(it) }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.parent_id_check_title), Modifier.padding(bottom = 12.dp), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.parent_id_check_message), Modifier.padding(bottom = 12.dp))
            Text(stringResource(R.string.parent_id_check_note))
            when {
                message.value.isNotEmpty() -> Text(message.value, Modifier.padding(top = 12.dp), color = MaterialTheme.colorScheme.error)
                verified -> Text(stringResource(R.string.parent_id_check_success), Modifier.padding(top = 12.dp))
            }
            Button(
                {
                    if (verified) {
                        scope.launch { onboardingStore.edit(BotFlowLambda(2, 13, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> kotlin.Unit) }
                    } else {
                        MultiTask(launcher, context, 11, Argument("Authorization", "Bearer " + ChatHelper.getToken(values)), message).invoke()
                    }
                },
                Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(stringResource(if (verified) R.string.continue_ else R.string.msg_parent_id_check_pay))
            }
        }
    }
}
