package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvivel.android.messenger.R
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The parts of one parent's screen under a child (ComposeHiltFragment, the children graph's
// UpdateParentFragment, ParentRoutes.UPDATE) that no file holds. The first commit's content for it
// is ChildSettingsLambda variant 1 (ViewText.render with the ParentRole model), another version
// that needs ~50 names no file holds; this is the screen in its plainest form: the child and the
// parent, the parent's relation to the child and whether it is the child's main parent (saved with
// ChildrenRepository.updateParentLink, PUT children/<child>/parents/<parent>), and the parent's
// removal (ChildrenRepository.removeParent), both for another parent than the signed-in one.

/** The state of the parent screen's last action (ParentDetailViewModel.actionStateFlow). */
sealed class ActionState {
    object Idle : ActionState()
    object Running : ActionState()
    /** The link was saved ([removed] false) or the parent removed from the child ([removed] true). */
    class Done(@JvmField val removed: Boolean) : ActionState()
    class Failed(@JvmField val message: String?) : ActionState()
}

/**
 * The view model of a parent's screen under a child (AppComponent.VIEW_MODELS[31], the factory's
 * (SavedStateHandle, ChildrenRepository) case it named RemoveParentViewModel): the child's and the
 * parent's ids from the route, the parent's stored link to the child, and its two actions.
 */
class ParentDetailViewModel(savedState: SavedStateHandle, val childrenRepository: ChildrenRepository) : ViewModel() {
    val childId: Uuid = WorkScheduler.getRequired(savedState, RouteArgs.CHILD_UUID_ARG) as Uuid
    val parentId: Uuid = WorkScheduler.getRequired(savedState, ParentArguments.PARENT) as Uuid

    /** The parent's link to the child as stored, null while it is not (or no longer) stored. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val parentFlow: Flow<ChildParentRelation?> =
        (childrenRepository.observeParents(childId) as Flow<List<ChildParentRelation>?>).map { links ->
            links?.firstOrNull { it.parent.uuid == parentId }
        }

    private val state = MutableStateFlow<ActionState>(ActionState.Idle)
    @JvmField
    val actionStateFlow: StateFlow<ActionState> = state

    /** Saves the parent's relation to the child and whether it is the child's main parent. */
    fun updateParent(relation: ParentRelation?, isDefault: Boolean) = run(false) {
        childrenRepository.updateParentLink(childId, parentId, relation, isDefault)
    }

    /** Removes the parent from the child. */
    fun removeParent() = run(true) { childrenRepository.removeParent(childId, parentId) }

    /** The last outcome was shown. */
    fun dismiss() {
        state.value = ActionState.Idle
    }

    private fun run(removes: Boolean, call: suspend () -> ServerResponse) {
        if (state.value is ActionState.Running) return
        state.value = ActionState.Running
        viewModelScope.launch {
            val result = call()
            state.value = if (result is ResponseWrapperResult) ActionState.Failed(result.message.message) else ActionState.Done(removes)
        }
    }
}

/** The parent screen's outcome actions: kind 0 the outcome was shown; kind 1 the parent was removed, the screen closes. */
class ParentDetailAction(val fragment: ComposeHiltFragment, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any {
        val model = fragment.viewModelProvider.value as ParentDetailViewModel
        when (kind) {
            0 -> model.dismiss()
            1 -> {
                model.dismiss()
                Group2.navigateUp(fragment)
            }
            else -> throw IllegalStateException("ParentDetailAction kind $kind")
        }
        return kotlin.Unit
    }
}

object ActionDialogs {
    /** A failure shows its message until dismissed ([onDismiss]); a removal closes the screen ([onRemoved]); a save is shown as done ([onDismiss]). */
    @JvmStatic
    @Composable
    fun show(action: ActionState?, onDismiss: Function1<Any?, Any?>, onRemoved: Function1<Any?, Any?>) {
        when (action) {
            is ActionState.Failed -> AlertDialog(
                onDismissRequest = { onDismiss.invoke(action) },
                confirmButton = { TextButton({ onDismiss.invoke(action) }) { Text(stringResource(android.R.string.ok)) } },
                text = { Text(action.message ?: "") },
            )
            is ActionState.Done -> LaunchedEffect(action) {
                (if (action.removed) onRemoved else onDismiss).invoke(action)
            }
            else -> {}
        }
    }
}

/** The parent screen's content in its scaffold (AppScaffold's content). */
class ParentDetailContent(
    val child: ChildEntry,
    val relation: ChildParentRelation,
    val mappedState: State<*>,
    val fragment: ComposeHiltFragment,
    val actionState: State<*>,
) : (Any?, Any?, Any?) -> Any? {
    private val body: @Composable (WindowInsetsPadding) -> kotlin.Unit = { insets ->
        ParentDetailScreen.content(this, Modifier.padding(insets.value))
    }

    override fun invoke(insets: Any?, composer: Any?, changed: Any?): Any? {
        (body as ComposableLambda).invoke(insets as WindowInsetsPadding, composer as Composer, (changed as Number).toInt())
        return kotlin.Unit
    }
}

object ParentDetailScreen {
    @Composable
    fun content(state: ParentDetailContent, modifier: Modifier) {
        val link = state.relation
        val model = state.fragment.viewModelProvider.value as ParentDetailViewModel
        val editable = !link.parent.isSelf
        val running = state.actionState.value is ActionState.Running
        var relation by remember(state.mappedState.value) { mutableStateOf(state.mappedState.value as ParentRelation?) }
        var isMain by remember(link.isMain) { mutableStateOf(link.isMain) }
        Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(Contacts.displayName(state.child.info), style = MaterialTheme.typography.bodyMedium)
            Text(ParentsScreen.parentName(link.parent), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleLarge)
            listOfNotNull(link.parent.email, link.parent.phoneNumber).forEach { Text(it, style = MaterialTheme.typography.bodyMedium) }
            for (choice in ParentRelation.values()) {
                Row(
                    Modifier.fillMaxWidth().padding(top = 8.dp).selectable(choice == relation, enabled = editable) { relation = choice },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(choice == relation, null, enabled = editable)
                    Text(choice.key, Modifier.padding(start = 8.dp))
                }
            }
            Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(isMain, { isMain = it }, enabled = editable)
                Text(stringResource(R.string.parent_child_parents_main_label), Modifier.padding(start = 8.dp))
            }
            if (editable) {
                Button({ model.updateParent(relation, isMain) }, Modifier.padding(top = 16.dp).fillMaxWidth(), enabled = !running) {
                    Text(stringResource(R.string.parent_child_parents_save_action))
                }
                OutlinedButton({ model.removeParent() }, Modifier.padding(top = 8.dp).fillMaxWidth(), enabled = !running) {
                    Text(stringResource(R.string.parent_child_parents_remove_action))
                }
            }
        }
    }
}
