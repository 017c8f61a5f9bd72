package screens

import bindings.BlockedContactsBinding
import bots.EntriesMapper
import com.garvivel.messenger.contacts.BlockedContactsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import unnamed.BlockedContactsAdapter
import unnamed.ListRow

/**
 * BlockedContactsFragment's collector of the merged block changes of its contacts and bots (run by
 * RepeatOnLifecycle while the view is started): at each change (a contact or bot blocked or
 * unblocked) the screen reloads its entries, reading the blocked contacts and the blocked bots
 * once and handing them through the model's getEntries to the list's adapter.
 */
class CollectBlock(
    private val changes: Flow<*>,
    private val fragment: BlockedContactsFragment,
) : suspend (Any?) -> Unit {

    // Made by the Java screen as a suspend lambda (the flow, a completion, the screen); the
    // repeat-on-lifecycle launcher gives its own continuation, so the completion is not kept.
    constructor(changes: Flow<*>, completion: Continuation<*>?, fragment: BlockedContactsFragment) : this(changes, fragment)

    override suspend fun invoke(scope: Any?) {
        changes.collect { reload() }
    }

    private suspend fun reload() {
        val model = fragment.modelViewModel.value as BlockedContactsFragment.Model
        val contacts = model.contactRepository.observeAll(true).first()
        val hiddenChats = model.botManager.observeChats().first().filter { it.hidden }
        val bots = EntriesMapper(flowOf(hiddenChats), model.botManager, 1).first()
        val entries = model.getEntries(contacts, bots)
        val binding = fragment.binding as BlockedContactsBinding? ?: return
        @Suppress("UNCHECKED_CAST")
        (binding.recyclerView.adapter as BlockedContactsAdapter?)?.submitList(entries as List<ListRow>)
    }
}
