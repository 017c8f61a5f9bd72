package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvivel.android.messenger.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The creation of a child account (ChildrenActivity's graph: "create/profile/", "create/verify/",
// "create/legals/", no child argument: the child does not exist yet): the parent enters the
// child's names, date of birth and gender, checks them, accepts the legals and creates the account
// (ChildrenRepository.addChild, POST children: the server makes the child's account, the parent's
// own); the new child is stored, and the screen goes back to the children list, which shows it.

/**
 * What the steps of the account creation entered (the activity keeps it, see
 * [ChildFlowFragment.flowModel]) and the state of the creation request: null before it is sent,
 * Loading while it runs, then the MessageResult with the repository's answer (the created child,
 * its password and token, or the failure).
 */
class CreateAccountModel(val childrenRepository: ChildrenRepository) : ViewModel() {
    var firstName by mutableStateOf("")
    var lastName by mutableStateOf("")
    var birth by mutableStateOf("")
    var gender by mutableStateOf<Gender?>(null)
    var legalsAccepted by mutableStateOf(false)

    private val requestState = MutableStateFlow<RequestState?>(null)
    val state: StateFlow<RequestState?> get() = requestState

    /** Whether the profile step can go on: a first name, a date of birth and a gender. */
    val profileDone: Boolean get() = firstName.isNotBlank() && ChildForms.dateOf(birth) != null && gender != null

    /** Empties the entered details once an account is created, for the next creation. */
    fun clear() {
        firstName = ""
        lastName = ""
        birth = ""
        gender = null
        legalsAccepted = false
        requestState.value = null
    }

    /** Creates the child's account with the entered details, unless a creation is running. */
    fun create() {
        val date = ChildForms.dateOf(birth) ?: return
        if (requestState.value is Loading) return
        requestState.value = Loading(firstName)
        viewModelScope.launch {
            requestState.value = MessageResult(childrenRepository.addChild(firstName.trim(), lastName.trim(), date, gender), firstName)
        }
    }
}

/** The screens of the account creation: each reads the flow's model the activity keeps. */
abstract class CreateAccountStep : ChildFlowFragment() {
    val account: CreateAccountModel
        get() = flowModel("create-account", CreateAccountModel::class.java) { CreateAccountModel(childrenRepository) }
}

/** The creation's first step ("create/profile/"): the child's names, date of birth and gender. */
class CreateAccountProfileFragment : CreateAccountStep() {
    @Composable
    override fun ColumnScope.Content() {
        val model = account
        ChildForms.header(stringResource(R.string.parent_create_child_account_title), stringResource(R.string.parent_create_child_account_subtitle))
        ChildForms.names(model.firstName, model.lastName, { model.firstName = it }, { model.lastName = it })
        ChildForms.birthAndGender(model.birth, model.gender, { model.birth = it }, { model.gender = it })
        Button({ Group2.navigate(navController, "create/verify/", null, null) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = model.profileDone) {
            Text(stringResource(R.string.continue_))
        }
    }
}

/** The creation's check ("create/verify/"): the entered details, to go on or go back and change them. */
class CreateAccountVerifyFragment : CreateAccountStep() {
    @Composable
    override fun ColumnScope.Content() {
        val model = account
        ChildForms.header(stringResource(R.string.parent_child_create_account_title), stringResource(R.string.parent_child_edit_profile_note))
        ChildForms.summary(model.firstName, model.lastName, model.birth, model.gender)
        Button({ Group2.navigate(navController, "create/legals/", null, null) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = model.profileDone) {
            Text(stringResource(R.string.continue_))
        }
        OutlinedButton({ navController.popBackStack() }, Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text(stringResource(R.string.back))
        }
    }
}

/**
 * The creation's legals ("create/legals/"): the child's name, the legals the parent accepts, and
 * the button that creates the account. Once created, the screen goes back to the children list
 * (the graph's start, "children/"); a failure shows the server's error here.
 */
class CreateAccountLegalsFragment : CreateAccountStep() {
    @Composable
    override fun ColumnScope.Content() {
        val model = account
        val state by model.state.collectAsState()
        ChildForms.header(stringResource(R.string.parent_child_edit_legals_title), Contacts.fullName(model.firstName, model.lastName))
        ChildForms.accept(model.legalsAccepted, stringResource(R.string.parent_child_validation_legals_accept)) { model.legalsAccepted = it }
        ChildForms.failure(state)
        Button({ model.create() }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = model.legalsAccepted && model.profileDone && state !is Loading) {
            Text(stringResource(R.string.parent_create_child_account_create))
        }
        val result = state as? MessageResult
        LaunchedEffect(result) {
            if (result != null && !result.handled && result.response is ConflictResponse) {
                result.handled = true
                model.clear()
                navController.popBackStack("children/", false)
            }
        }
    }
}
