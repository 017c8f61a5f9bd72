package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.NavHostFragment
import com.garvivel.android.messenger.R
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// A child's profile screen (ChildProfileFragment, ChildRoutes.PROFILE) and the child's flows its
// view model hands the screens under the child's route. The first commit's profile content
// (ChildSettingsLambda variant 0, with ChildProfileActions and ParentChildMenuActions' rows) is
// another version that needs ~50 names no file holds; this is the screen in its plainest form: the
// child, one entry for each of the child's screens the children graph declares, and the menu's
// suggest-contacts and new-device actions (ParentChildMenuActions).

object ChildFlows {
    /** The child (ChildEntry) of each stored row (ItemHolder) the flow gives, null while none. */
    @JvmStatic
    fun entries(rows: Flow<*>): Flow<ChildEntry?> = rows.map { (it as ItemHolder?)?.child }
}

object ChildProfileScreen {
    /**
     * The child's name and username, the not-validated badge with the validation entry while the
     * child is not validated, then the entries to the child's contacts, the contact suggestions to
     * the child (SuspendTask6 kind 7), share code, parents, profile update, a new device (the
     * child's password reset, ChildrenRepository.resetPassword, whose new password is shown) and
     * id reset. Nothing is drawn until the child is stored.
     */
    @JvmStatic
    @Composable
    fun content(fragment: ChildProfileFragment) {
        val model = fragment.getChildViewModel()
        val row = model.childState.collectAsState(null).value as ItemHolder? ?: return
        val child = row.child
        val open: (String) -> kotlin.Unit = { route -> open(fragment, route, model.childId) }
        val scope = rememberCoroutineScope()
        var newDevice by remember { mutableStateOf<ServerResponse?>(null) }
        AppScaffold(contentWindowInsets = ResourceColorUtils.holder) { insets ->
            Column(Modifier.padding(insets.value).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(Contacts.displayName(child.info), style = MaterialTheme.typography.titleLarge)
                Text(child.info.username, Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodyMedium)
                if (!child.isValidated) {
                    Text(stringResource(R.string.parent_child_not_validated_badge), Modifier.padding(top = 16.dp), color = MaterialTheme.colorScheme.error)
                    Button({ open(ChildRoutes.VALIDATION) }, Modifier.padding(top = 8.dp).fillMaxWidth()) {
                        Text(stringResource(R.string.parent_child_validation_validate))
                    }
                }
                entry(stringResource(R.string.parent_child_show_contacts_action)) { open(ContactRoutes.LIST) }
                entry(stringResource(R.string.parent_child_suggest_contacts)) { SuspendTask6(fragment, fragment.requireContext(), 7, child).invoke() }
                entry(stringResource(R.string.parent_share_code)) { open(ParentRoutes.SHARE_CODE) }
                entry(stringResource(R.string.parent_child_manage_parents_action)) { open(ParentRoutes.LIST) }
                entry(stringResource(R.string.parent_child_update_profile_action)) { open(ChildRoutes.PROFILE_UPDATE) }
                entry(stringResource(R.string.parent_child_new_device_action)) {
                    scope.launch { newDevice = model.childrenRepository.resetPassword(model.childId) }
                }
                when (val answer = newDevice) {
                    is ConflictResponse -> {
                        Text(stringResource(R.string.onboarding_signin_password_label), style = MaterialTheme.typography.bodyMedium)
                        Text((answer.data as ConfirmationToken).password, style = MaterialTheme.typography.titleMedium)
                    }
                    is ResponseWrapperResult -> Text(answer.message.message, color = MaterialTheme.colorScheme.error)
                    else -> {}
                }
                entry(stringResource(R.string.parent_child_reset_id_action)) { open(ChildRoutes.RESET_ID) }
            }
        }
    }

    @Composable
    private fun entry(label: String, onClick: () -> kotlin.Unit) {
        HorizontalDivider(Modifier.padding(top = 16.dp))
        Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp), style = MaterialTheme.typography.bodyLarge)
    }

    /** Opens the child's screen [route] over the profile, for the same child. */
    private fun open(fragment: ChildProfileFragment, route: String, childId: Uuid) {
        Group2.navigate(NavHostFragment.findNavController(fragment), route, BotDatabaseTask(2, childId), null)
    }
}
