package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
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
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// A child's validation (ChildrenActivity's graph: ChildRoutes.VALIDATION, then
// ChildValidationRoutes.ENTRY, DETAIL, CONFIRMATION and RESULT, each for the child_uuid argument):
// the parent accepts the validation's terms, enters the child's names, then its date of birth and
// gender, checks them and sends them (ChildrenRepository.validateChild, POST
// children/<uuid>/validate); the server validates the child with them, and the last step shows
// the validated child. The older View form of this flow is parent/children/validation/
// (ChildValidationLegals/ParentRole/ProfileFragment).

/**
 * What the steps of one child's validation entered (the activity keeps it for the child, see
 * [ChildFlowFragment.flowModel]), filled at first from the child as stored, and the state of the
 * validation request: null before it is sent, Loading while it runs, then the MessageResult with
 * the repository's answer (the validated child, or the failure).
 */
class ChildValidationModel(val childId: Uuid, val childrenRepository: ChildrenRepository) : ViewModel() {
    var termsAccepted by mutableStateOf(false)
    var firstName by mutableStateOf("")
    var lastName by mutableStateOf("")
    var birth by mutableStateOf("")
    var gender by mutableStateOf<Gender?>(null)

    /** Whether the fields were filled from the stored child (once, so later edits stay). */
    private var filled = false

    /** The child as stored (ItemHolder), refreshed from the server; null while it is not stored. */
    val child: Flow<*> = childrenRepository.observeChild(childId)

    private val requestState = MutableStateFlow<RequestState?>(null)
    val state: StateFlow<RequestState?> get() = requestState

    /** Fills the fields from the stored child, the first time it is read. */
    fun fillFrom(child: ItemHolder?) {
        if (filled || child == null) return
        filled = true
        val info = child.child.info
        firstName = info.profile?.firstName ?: info.firstName ?: ""
        lastName = info.profile?.lastName ?: ""
        birth = info.birthDate?.toString() ?: ""
        gender = info.gender
    }

    /** Whether the names step can go on: the child has a first name. */
    val namesDone: Boolean get() = firstName.isNotBlank()

    /** Whether the details step can go on: a date of birth and a gender. */
    val detailsDone: Boolean get() = ChildForms.dateOf(birth) != null && gender != null

    /** Sends the entered details to validate the child, unless a validation is running. */
    fun validate() {
        val date = ChildForms.dateOf(birth) ?: return
        val chosen = gender ?: return
        if (requestState.value is Loading) return
        requestState.value = Loading(childId)
        viewModelScope.launch {
            requestState.value = MessageResult(childrenRepository.validateChild(childId, firstName.trim(), lastName.trim(), date, chosen), childId)
        }
    }
}

/** The screens of one child's validation: each reads the flow's model the activity keeps for the child. */
abstract class ChildValidationStep : ChildFlowFragment() {
    val validation: ChildValidationModel
        get() = flowModel("validation:$childId", ChildValidationModel::class.java) { ChildValidationModel(childId, childrenRepository) }

    /** Leaves the validation: back to the screen the validation was opened from. */
    fun leave() {
        navController.popBackStack(ChildRoutes.VALIDATION, true)
    }

    /** The stored child, read into the model's fields once it is there. */
    @Composable
    fun observeChild(): ItemHolder? {
        val model = validation
        val child by model.child.collectAsState(null)
        val holder = child as? ItemHolder
        LaunchedEffect(holder) { model.fillFrom(holder) }
        return holder
    }
}

/** The validation's first step (ChildRoutes.VALIDATION): its terms, which the parent accepts to go on. */
class ChildValidationFragment : ChildValidationStep() {
    @Composable
    override fun ColumnScope.Content() {
        val model = validation
        val child = observeChild()
        ChildForms.header(stringResource(R.string.parent_child_validation_title), child?.getName())
        ChildForms.accept(model.termsAccepted, stringResource(R.string.parent_child_validation_legals_accept)) { model.termsAccepted = it }
        Button({ openForChild(ChildValidationRoutes.ENTRY) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = model.termsAccepted) {
            Text(stringResource(R.string.continue_))
        }
        OutlinedButton({ leave() }, Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text(stringResource(R.string.parent_child_validation_discard))
        }
    }
}

/** The validation's names step (ChildValidationRoutes.ENTRY): the child's first and last name. */
class ValidationEntryFragment : ChildValidationStep() {
    @Composable
    override fun ColumnScope.Content() {
        val model = validation
        observeChild()
        ChildForms.header(stringResource(R.string.parent_child_validation_profile_title), stringResource(R.string.parent_child_validation_profile_subtitle))
        ChildForms.names(model.firstName, model.lastName, { model.firstName = it }, { model.lastName = it })
        Button({ openForChild(ChildValidationRoutes.DETAIL) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = model.namesDone) {
            Text(stringResource(R.string.continue_))
        }
    }
}

/** The validation's details step (ChildValidationRoutes.DETAIL): the child's date of birth and gender. */
class ValidationDetailFragment : ChildValidationStep() {
    @Composable
    override fun ColumnScope.Content() {
        val model = validation
        observeChild()
        ChildForms.header(stringResource(R.string.parent_child_validation_profile_title), stringResource(R.string.parent_child_validation_profile_subtitle))
        ChildForms.birthAndGender(model.birth, model.gender, { model.birth = it }, { model.gender = it })
        Button({ openForChild(ChildValidationRoutes.CONFIRMATION) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = model.detailsDone) {
            Text(stringResource(R.string.continue_))
        }
    }
}

/**
 * The validation's confirmation (ChildValidationRoutes.CONFIRMATION): the entered details, and the
 * button that sends them. Once the child is validated, the result step replaces the flow's steps
 * (back from it leaves the validation); a failure shows the server's error here.
 */
class ValidationConfirmationFragment : ChildValidationStep() {
    @Composable
    override fun ColumnScope.Content() {
        val model = validation
        val state by model.state.collectAsState()
        ChildForms.header(stringResource(R.string.parent_child_validation_title), null)
        ChildForms.summary(model.firstName, model.lastName, model.birth, model.gender)
        ChildForms.failure(state)
        Button({ model.validate() }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = state !is Loading && model.namesDone && model.detailsDone) {
            Text(stringResource(R.string.parent_child_validation_validate))
        }
        OutlinedButton({ leave() }, Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text(stringResource(R.string.parent_child_validation_discard))
        }
        val result = state as? MessageResult
        LaunchedEffect(result) {
            if (result != null && !result.handled && result.response is ConflictResponse) {
                result.handled = true
                openForChild(ChildValidationRoutes.RESULT) { options: NavigationBuilder ->
                    options.popUpTo(ChildRoutes.VALIDATION)
                    options.inclusive = true
                }
            }
        }
    }
}

/** The validation's result (ChildValidationRoutes.RESULT): the child as stored, now validated. */
class ValidationResultFragment : ChildValidationStep() {
    @Composable
    override fun ColumnScope.Content() {
        val child = observeChild()
        if (child != null && child.child.isValidated) {
            ChildForms.header(stringResource(R.string.notify_account_validated_title), child.getName())
        } else {
            ChildForms.header(stringResource(R.string.parent_child_not_validated_badge), child?.getName())
        }
        Button({ navController.popBackStack() }, Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.close))
        }
    }
}
