package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R
import kotlin.uuid.Uuid
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

// A child's profile update (ChildDetailEditFragment, ChildRoutes.PROFILE_UPDATE: ScreenContentLambda5
// kind 5) and a new parent for a child (AddParentFragment, ParentRoutes.NEW: kind 2). The first
// commit's bodies of both kinds (ScreenContentLambda5SetAside) are another version's: a ChildEntry
// with a profile and an account id, a school label, ProfileForms, AddParentScreen and AddParentModel,
// in no file. These are the screens in their plainest form, sent through the children repository;
// each goes back to the screen it was opened from once the server took the change, and shows the
// server's error otherwise.

object ChildEditScreens {
    /**
     * The child's first name, last name and date of birth, filled from the child as stored; save
     * sends them (ChildrenRepository.updateChildDetails, PUT children/<uuid>).
     */
    @JvmStatic
    @Composable
    fun profile(fragment: ChildDetailEditFragment, padding: WindowInsetsPadding) {
        val childId = remember { WorkScheduler.getRequiredBundleValue(fragment.requireArguments(), ChildArguments.CHILD_UUID) as Uuid }
        val repository = remember { childrenRepository(fragment) }
        val row = remember(childId) { repository.observeChild(childId) }.collectAsState(null).value as ItemHolder? ?: return
        val info = row.child.info
        var firstName by remember(childId) { mutableStateOf(info.profile?.firstName ?: info.firstName ?: "") }
        var lastName by remember(childId) { mutableStateOf(info.profile?.lastName ?: "") }
        var birth by remember(childId) { mutableStateOf(info.birthDate?.toString() ?: "") }
        var state by remember { mutableStateOf<RequestState?>(null) }
        val scope = rememberCoroutineScope()
        val date = ChildForms.dateOf(birth)
        Column(Modifier.padding(padding.value).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            ChildForms.header(stringResource(R.string.parent_child_profile_update_title), stringResource(R.string.parent_child_edit_profile_note))
            ChildForms.names(firstName, lastName, { firstName = it }, { lastName = it })
            OutlinedTextField(
                birth, { birth = it }, Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text(stringResource(R.string.core_date_of_birth_label)) }, singleLine = true,
            )
            ChildForms.failure(state)
            Button(
                {
                    state = Loading(childId)
                    scope.launch {
                        val answer = repository.updateChildDetails(childId, firstName.trim(), lastName.trim(), date, null)
                        state = MessageResult(answer, childId)
                        if (answer is ConflictResponse) Group2.navigateUp(fragment)
                    }
                },
                Modifier.padding(top = 16.dp).fillMaxWidth(),
                enabled = state !is Loading && firstName.isNotBlank() && date != null,
            ) {
                Text(stringResource(R.string.save))
            }
        }
    }

    /**
     * Another parent for the child: the parent's phone number or e-mail address, the parent's
     * relation to the child and whether it is the child's main parent; add links it to the child
     * (ChildrenRepository.fetchParents, POST children/<uuid>/parents), which stores the link.
     */
    @JvmStatic
    @Composable
    fun addParent(fragment: AddParentFragment, padding: WindowInsetsPadding) {
        val child = fragment.childViewModel.value as ChildViewModel
        val repository = (fragment.addParentViewModel.value as AddParentViewModel).childrenRepository
        var identifier by remember { mutableStateOf("") }
        var relation by remember { mutableStateOf<ParentRelation?>(null) }
        var isMain by remember { mutableStateOf(false) }
        var state by remember { mutableStateOf<RequestState?>(null) }
        val scope = rememberCoroutineScope()
        Column(Modifier.padding(padding.value).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            ChildForms.header(stringResource(R.string.parent_child_parents_new_title), null)
            OutlinedTextField(
                identifier, { identifier = it }, Modifier.fillMaxWidth().padding(top = 16.dp),
                label = { Text(stringResource(R.string.onboarding_classic_parent_phone_label)) }, singleLine = true,
            )
            Text(stringResource(R.string.parent_welcome_invite_parent_form_relationship), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.labelMedium)
            for (choice in ParentRelation.values()) {
                Row(
                    Modifier.fillMaxWidth().padding(top = 8.dp).selectable(choice == relation) { relation = choice },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(choice == relation, null)
                    Text(choice.key, Modifier.padding(start = 8.dp))
                }
            }
            Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(isMain, { isMain = it })
                Text(stringResource(R.string.parent_child_parents_main_label), Modifier.padding(start = 8.dp))
            }
            ChildForms.failure(state)
            Button(
                {
                    state = Loading(child.childId)
                    scope.launch {
                        val answer = repository.fetchParents(child.childId, identifier.trim(), relation, isMain)
                        state = MessageResult(answer, child.childId)
                        if (answer is ConflictResponse) Group2.navigateUp(fragment)
                    }
                },
                Modifier.padding(top = 16.dp).fillMaxWidth(),
                enabled = state !is Loading && identifier.isNotBlank() && relation != null,
            ) {
                Text(stringResource(R.string.parent_child_parents_new_parent_action))
            }
        }
    }

    /** The app's children repository, from the application's object graph. */
    private fun childrenRepository(fragment: androidx.fragment.app.Fragment): ChildrenRepository =
        ((fragment.requireContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as ServiceContainer)
            .childrenRepository.get() as ChildrenRepository
}
