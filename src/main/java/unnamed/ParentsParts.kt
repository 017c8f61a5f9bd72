package unnamed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.garvivel.android.messenger.R
import kotlin.uuid.Uuid
import kotlinx.coroutines.launch

// The parts of a child's parents list (ParentsFragment, the children graph's ChildParentsFragment,
// ParentRoutes.LIST) that no file holds: the list itself, its action outcomes and the small
// lambdas ParentsFragment remembers. The list is the child's parents (ChildViewModel.parentsState,
// the signed-in parent first); a tap on another parent selects it and offers its detail screen
// (ParentRoutes.UPDATE) or its removal (ChildrenRepository.removeParent); the add button opens
// the new-parent screen (ParentRoutes.NEW).

/** The outcome of the parents list's last action (ParentsViewModel.actionState). */
sealed class ParentsActionState : Value

/** No action ran yet, or its outcome was shown. */
object ParentsActionIdle : ParentsActionState()

/** A parent's removal is running. */
class ParentsActionRunning(@JvmField val parentId: Uuid) : ParentsActionState()

/** A parent was removed. */
class ParentsActionDone(@JvmField val parentId: Uuid) : ParentsActionState()

/** The removal failed, with the error the server gave. */
class ParentsActionFailed(@JvmField val message: String?) : ParentsActionState()

object ParentsActions {
    /** Removes the parent [parentId] from the child [childId]; the outcome goes to the model's action state. */
    @JvmStatic
    fun remove(model: ParentsViewModel, childId: Uuid, parentId: Uuid) {
        if (model.actionState.replayCache.lastOrNull() is ParentsActionRunning) return
        model.actionState.tryEmit(ParentsActionRunning(parentId))
        model.viewModelScope.launch {
            val result = model.childrenRepository.removeParent(childId, parentId)
            model.actionState.emit(
                if (result is ResponseWrapperResult) ParentsActionFailed(result.message.message) else ParentsActionDone(parentId),
            )
        }
    }
}

/** The initial value of a remembered state: kind 7, the parents list's selected parent (none). */
class InitialValueLambda(val kind: Int) : ValueSupplier {
    override fun get(): Any? = when (kind) {
        7 -> mutableStateOf<Uuid?>(null)
        else -> throw IllegalStateException("InitialValueLambda kind $kind")
    }
}

/** Kind 17: the parents list's action outcome callback: a removed parent is no longer selected. */
class DualCaptureLambda(val kind: Int, val first: Any?, val second: Any?) : ValueCallback {
    override fun accept(value: Value?) {
        when (kind) {
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val selected = second as MutableState<Uuid?>
                if (value is ParentsActionDone && selected.value == value.parentId) selected.value = null
            }
            else -> throw IllegalStateException("DualCaptureLambda kind $kind")
        }
    }
}

/** Kind 0: the parents list's outcome was shown: its action state goes back to idle. */
class ParentsFragmentLambda(val fragment: ParentsFragment, val kind: Int) : ValueCallback {
    override fun accept(value: Value?) {
        (fragment.parentsViewModel.value as ParentsViewModel).actionState.tryEmit(ParentsActionIdle)
    }
}

/** Runs the parents list's content again (its restart scopes). */
class ParentsRestartLambda(val fragment: ParentsFragment, val changed: Int, val kind: Int) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: Int) {
        fragment.Content(changed or 1, composer)
    }
}

object ActionStateEffects {
    /**
     * Shows an action's outcome once: a done action is handed to [onAction] and told with a toast,
     * a failure in a dialog; either way [onDismiss] then returns the state to idle.
     */
    @JvmStatic
    @Composable
    fun handle(state: ParentsActionState?, onAction: ValueCallback, onDismiss: ValueCallback) {
        val context = LocalContext.current
        when (state) {
            is ParentsActionDone -> LaunchedEffect(state) {
                onAction.accept(state)
                Toast.makeText(context, R.string.parent_child_parents_delete_success, Toast.LENGTH_SHORT).show()
                onDismiss.accept(state)
            }
            is ParentsActionFailed -> AlertDialog(
                onDismissRequest = { onDismiss.accept(state) },
                confirmButton = { TextButton({ onDismiss.accept(state) }) { Text(stringResource(android.R.string.ok)) } },
                text = { Text(state.message ?: "") },
            )
            else -> {}
        }
    }
}

/** The parents list's content in the screen's scaffold (AppScaffold's content). */
class ParentsContentLambda(
    val selectedParent: ChildParentRelation?,
    val fragment: ParentsFragment,
    val selectedParentId: MutableState<Uuid?>,
    val child: ItemHolder,
    val parents: List<ChildParentRelation>,
    val actionState: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {
    private val body: @Composable (WindowInsetsPadding) -> kotlin.Unit = { insets ->
        ParentsScreen.content(this, Modifier.padding(insets.value))
    }

    override fun invoke(insets: Any?, composer: Any?, changed: Any?): Any? {
        (body as ComposableLambda).invoke(insets as WindowInsetsPadding, composer as Composer, (changed as Number).toInt())
        return kotlin.Unit
    }
}

object ParentsScreen {
    @Composable
    fun content(state: ParentsContentLambda, modifier: Modifier) {
        val fragment = state.fragment
        val childId = fragment.getChildViewModel().childId
        val model = fragment.parentsViewModel.value as ParentsViewModel
        Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(Contacts.displayName(state.child.child.info), style = MaterialTheme.typography.titleLarge)
            for (link in state.parents) {
                HorizontalDivider(Modifier.padding(top = 8.dp))
                val row = Modifier.fillMaxWidth().padding(vertical = 12.dp)
                Column(if (link.parent.isSelf) row else Modifier.clickable { state.selectedParentId.value = link.parent.uuid }.then(row)) {
                    Text(parentName(link.parent), style = MaterialTheme.typography.bodyLarge)
                    link.parentRelation?.let { Text(it.key, style = MaterialTheme.typography.bodySmall) }
                }
            }
            Button({ open(fragment, ParentRoutes.NEW, childId, null) }, Modifier.padding(top = 16.dp).fillMaxWidth()) {
                Text(stringResource(R.string.parent_child_parents_new_parent_action))
            }
        }
        val selected = state.selectedParent ?: return
        val running = state.actionState.value is ParentsActionRunning
        AlertDialog(
            onDismissRequest = { state.selectedParentId.value = null },
            title = { Text(parentName(selected.parent)) },
            confirmButton = {
                TextButton({
                    state.selectedParentId.value = null
                    open(fragment, ParentRoutes.UPDATE, childId, selected.parent.uuid)
                }) { Text(stringResource(R.string.parent_child_parents_update_title)) }
            },
            dismissButton = {
                TextButton({ ParentsActions.remove(model, childId, selected.parent.uuid) }, enabled = !running) {
                    Text(stringResource(R.string.parent_child_parents_remove_action))
                }
            },
        )
    }

    /** A parent as the list names it: the signed-in parent as "you", others by name, else by email or phone. */
    @Composable
    fun parentName(parent: ApiParentInfo2): String = when {
        parent.isSelf -> stringResource(R.string.parent_child_parents_self_name)
        parent.profile != null -> listOfNotNull(parent.profile.firstName, parent.profile.lastName).joinToString(" ").ifEmpty { parent.profile.username }
        else -> parent.email ?: parent.phoneNumber ?: ""
    }

    /** Opens the child's screen [route], for the same child and, on a parent's screen, that parent. */
    fun open(fragment: ChildProfileFragment, route: String, childId: Uuid, parentId: Uuid?) {
        Group2.navigate(NavHostFragment.findNavController(fragment), route, { arguments: Any? ->
            val builder = arguments as InsertBuilder
            builder.put(RouteArgs.CHILD_UUID_ARG, childId)
            if (parentId != null) builder.put(ParentArguments.PARENT, parentId)
            kotlin.Unit
        }, null)
    }
}
