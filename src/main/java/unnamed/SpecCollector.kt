package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.fragment.NavHostFragment
import com.garvivel.android.messenger.R
import com.google.android.material.chip.Chip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

/** ForwardRequest's stream: the flow it collects (the model's events, or the account's contact count). */
typealias RequestStream = Flow<Any?>

/** ForwardRequest's screen: the contacts tab (its two uses pass the fragment). */
typealias ResponseSpec = ContactsFragment

/** ForwardRequest's views: the contacts tab's binding. */
typealias RequestSpec = ContactsBinding

/**
 * The collectors of the contacts tab (ContactsFragment, through ForwardRequest; each runs while the
 * view is started). The (scope, fragment, binding) form takes the model's events, the contacts of
 * the checked chip's kind, and draws them in the tab's ComposeView (ContactsTab.list): the first
 * list sets the content, later ones only change the list it shows. A tap on a contact opens its
 * details (ContactRoutes.CONTACT_DETAILS). The (scope, binding, fragment) form takes the number of
 * contacts of the signed-in account and puts it on the contacts chip's label.
 */
class SpecCollector private constructor(
    val scope: CoroutineScope,
    val fragment: ContactsFragment,
    val binding: ContactsBinding,
    val kind: Int,
) : FlowCollector<Any?> {

    constructor(scope: CoroutineScope, fragment: ContactsFragment, binding: ContactsBinding) :
        this(scope, fragment, binding, 0)

    constructor(scope: CoroutineScope, binding: ContactsBinding, fragment: ContactsFragment) :
        this(scope, fragment, binding, 1)

    /** The list the ComposeView shows, once its content is set. */
    private var shown: MutableState<List<*>>? = null

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val rows = value as List<*>
            val state = shown
            if (state != null) {
                state.value = rows
                return
            }
            val created = mutableStateOf<List<*>>(rows)
            shown = created
            binding.composeView.setContent {
                ContactsTab.list(created.value) { contact -> open(contact) }
            }
            return
        }
        val count = (value as Number).toInt()
        val chip = binding.choiceGroup.findViewById<Chip>(R.id.choice_contacts)
        chip?.text = fragment.getString(R.string.contacts_choice_count, count)
    }

    private fun open(contact: CallTarget) {
        Group2.navigate(
            NavHostFragment.findNavController(fragment),
            ContactRoutes.CONTACT_DETAILS,
            UuidCallable(1, contact.user.uuid),
            null,
            4,
        )
    }
}
