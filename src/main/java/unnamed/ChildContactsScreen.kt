package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.garvivel.android.messenger.R
import com.garvivel.messenger.parent.model.ParentDatabase
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/*
 * A child's contacts (ChildrenActivity's ContactRoutes.LIST, ChildContactsFragment) and the two
 * contact dialogs of its graph (ContactRoutes.WHITELIST and BLOCK). The list shows the child's
 * contacts (ChildrenRepository.observeContacts: the stored ones, refreshed from GET
 * children/<id>/contacts) and the users it knows through its groups; each contact opens the dialog
 * that blocks it, or, once blocked, the one that allows it again (whitelists it). A dialog's
 * confirmation posts the change (children/<id>/contacts/<contact>/block or /whitelist) and stores
 * the child's contacts as the server then gives them, so the list shows the change.
 */

/**
 * ChildContactsFragment's view model producers, by kind: 3 gives the fragment itself (its own view
 * model, ChildContactsViewModel); 0, 1 and 2 give its activity's view model store, creation extras
 * and factory (the screen's GroupsViewModel is the activity's, as by activityViewModels()).
 */
class ChildContactsLambda(private val fragment: ChildContactsFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment
        else -> throw IllegalStateException("ChildContactsLambda kind $kind")
    }
}

/** The view model of a child's contacts screen: the child's id (the route's) and its contacts. */
class ChildContactsViewModel(savedState: SavedStateHandle, val children: ChildrenRepository) : ViewModel() {
    val childId: Uuid = WorkScheduler.getRequired(savedState, RouteArgs.CHILD_UUID_ARG) as Uuid

    /** The child's contacts, newest first; null until the store answers. */
    @Suppress("UNCHECKED_CAST")
    val contacts: StateFlow<List<ChildContactWithUser>?> =
        (children.observeContacts(childId) as Flow<List<ChildContactWithUser>?>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}

/** The children screen's view model of the children's group contacts. */
class GroupsViewModel(val children: ChildrenRepository) : ViewModel() {
    /** The users the child knows through its groups, as stored (the contacts' refresh stores them). */
    fun groupContacts(childId: Uuid): Flow<List<ChildInfo2>> = flow {
        emitAll(children.session.ensureOpen().getParentDao().groupContactsFlow(childId))
    }
}

/** ChildContactsFragment's content in the screen's scaffold (kind 1, its only kind). */
class ChildContactsContent(private val kind: Int, private val fragment: ChildContactsFragment) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable (WindowInsetsPadding) -> Any? = { padding -> ChildContactsScreen.content(fragment, padding.value) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 1) { "ChildContactsContent kind $kind" }
        invokeComposable(body, padding as WindowInsetsPadding, composer as Composer, (changed as Number).toInt())
        return kotlin.Unit
    }
}

/**
 * Runs a composable lambda of one parameter with the caller's composer: the Compose compiler makes
 * it a ComposableLambda (whose invoke takes the composer), or else a plain function of (parameter,
 * composer, changed).
 */
@Suppress("UNCHECKED_CAST")
internal fun invokeComposable(body: Any, parameter: Any?, composer: Composer, changed: Int): Any? =
    if (body is androidx.compose.runtime.internal.ComposableLambda) body.invoke(parameter, composer, changed)
    else (body as (Any?, Composer, Int) -> Any?)(parameter, composer, changed)

/** The screen's insets: the content insets of the window (foundation's safe content). */
class ScaffoldInsets(@JvmField val content: androidx.compose.foundation.layout.WindowInsets) {
    companion object {
        private val read: @Composable () -> androidx.compose.foundation.layout.WindowInsets = { WindowInsets.safeContent }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun current(composer: Composer): ScaffoldInsets =
            ScaffoldInsets((read as (Composer, Int) -> androidx.compose.foundation.layout.WindowInsets)(composer, 0))
    }
}

object ChildContactsScreen {
    @Composable
    fun content(fragment: ChildContactsFragment, padding: PaddingValues) {
        val model = fragment.viewModelDelegate.value as ChildContactsViewModel
        val groupsModel = fragment.groupsViewModelDelegate.value as GroupsViewModel
        val contacts by model.contacts.collectAsState()
        val groups by remember(model.childId) { groupsModel.groupContacts(model.childId) }.collectAsState(emptyList())
        val list = contacts ?: return
        if (list.isEmpty() && groups.isEmpty()) {
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.parent_child_contact_empty_message))
            }
            return
        }
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            if (list.isNotEmpty()) {
                Header(stringResource(R.string.parent_child_contacts_label), list.size)
                for (contact in list) {
                    ContactRow(contact) { route -> open(fragment, route, model.childId, contact.record.contactId) }
                }
            }
            if (groups.isNotEmpty()) {
                Header(stringResource(R.string.parent_child_contacts_via_groups_label), groups.size)
                for (user in groups) {
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(Contacts.displayName(user), style = MaterialTheme.typography.bodyLarge)
                        Text(user.username, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }

    @Composable
    private fun Header(label: String, count: Int) {
        Text("$label ($count)", Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
    }

    /** A contact: its name and username, whether it is blocked, and the dialog that changes that. */
    @Composable
    private fun ContactRow(contact: ChildContactWithUser, open: (String) -> kotlin.Unit) {
        val record = contact.record
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(record.name.ifEmpty { Contacts.displayName(contact.user) }, style = MaterialTheme.typography.bodyLarge)
                Text(contact.user.username, style = MaterialTheme.typography.bodySmall)
                if (record.isBlocked) {
                    Text(stringResource(R.string.parent_child_contact_blocked), style = MaterialTheme.typography.bodySmall)
                }
            }
            if (record.isBlocked) {
                TextButton({ open(ContactRoutes.WHITELIST) }) { Text(stringResource(R.string.contact_unblock)) }
            } else {
                TextButton({ open(ContactRoutes.BLOCK) }) { Text(stringResource(R.string.contact_block_button)) }
            }
        }
    }

    /** Opens a contact dialog of the children graph for the child and the contact. */
    private fun open(fragment: ChildContactsFragment, route: String, childId: Uuid, contactId: Uuid) {
        Group2.navigate(NavHostFragment.findNavController(fragment), route, { arguments: Any? ->
            val builder = arguments as InsertBuilder
            builder.put(RouteArgs.CHILD_UUID_ARG, childId)
            builder.put(ContactArgs.CONTACT_UUID_ARG, contactId)
            kotlin.Unit
        }, null)
    }
}

/**
 * The view model of a contact dialog of a child: the child and the contact (the route's), and the
 * state of the change: null before it, Loading while it runs, then the repository's answer.
 */
class ChildContactActionViewModel(savedState: SavedStateHandle, val children: ChildrenRepository) : ViewModel() {
    val childId: Uuid = WorkScheduler.getRequired(savedState, RouteArgs.CHILD_UUID_ARG) as Uuid
    val contactId: Uuid = WorkScheduler.getRequired(savedState, ContactArgs.CONTACT_UUID_ARG) as Uuid

    private val state = MutableStateFlow<Any?>(null)
    val result: StateFlow<Any?> get() = state

    /** Posts [action] ("block" or "whitelist") for the contact, unless a change already runs. */
    fun run(action: String) {
        if (state.value is Loading) return
        state.value = Loading(contactId)
        viewModelScope.launch {
            state.value = MessageResult(ChildContactActions.change(children, childId, contactId, action), action)
        }
    }
}

object ChildContactActions {
    /**
     * POST children/<child>/contacts/<contact>/<action>; once the server took it, the child's
     * contacts as the server now gives them replace the stored ones.
     */
    @JvmStatic
    suspend fun change(children: ChildrenRepository, childId: Uuid, contactId: Uuid, action: String): ServerResponse {
        val api = children.api
        val response = api.execute(api.request("children/$childId/contacts/$contactId/$action", HttpMethod.Post), typeInfo<kotlin.Unit>())
        when (response) {
            is ApiError -> return ApiErrorResult(response.error, response)
            is EndpointSuccess, is EmptyResult -> {}
            else -> return api.emptyResponseError()
        }
        val contacts = api.fetchContacts(childId)
        if (contacts is EndpointSuccess) {
            val dao = (children.session.ensureOpen() as ParentDatabase).getParentDao()
            val body = contacts.body as ApiChildContacts
            @Suppress("UNCHECKED_CAST")
            dao.deleteUnlinkedContacts(childId, body.contacts as ItemList<Any?>)
            @Suppress("UNCHECKED_CAST")
            dao.deleteUnlinkedGroupContacts(childId, body.groupContacts as ItemList<Any?>)
        }
        return ConflictResponse(kotlin.Unit)
    }
}

/**
 * A contact dialog of a child's contacts: its title, message and button, and the change its
 * button posts; it closes once the change is through, and shows the error when it failed.
 */
abstract class ChildContactDialog(private val title: Int, private val message: Int, private val button: Int, private val action: String) : DialogFragment() {
    private val model: ChildContactActionViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory as ViewModelProvider.Factory })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { model.run(action) }
        }
        lifecycleScope.launch {
            model.result.collect { result ->
                if (result is MessageResult) {
                    val response = result.response
                    if (response is ResponseWrapperResult) {
                        dialog.setMessage(response.message.message)
                    } else {
                        dismiss()
                    }
                }
            }
        }
        return dialog
    }
}

/** Allows a blocked contact of the child again (ContactRoutes.WHITELIST). */
class WhitelistContactDialog : ChildContactDialog(R.string.unblock_contact_title, R.string.msg_unblock_contact_message, R.string.contact_unblock, "whitelist")

/** Blocks a contact of the child (ContactRoutes.BLOCK). */
class BlockContactDialog : ChildContactDialog(R.string.contact_block_title, R.string.contact_block_message, R.string.contact_block_button, "block")
