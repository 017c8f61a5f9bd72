package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The chat's add-members dialog model (AddContactFragment; not com.garvivel.messenger.invite's
 * InviteViewModel, the direct-invite screen's): the signed-in user's contacts (neither blocked nor
 * hidden) as the dialog lists them, by shown name, each marked when it is already a member of the
 * chat of the route's chat id. Null until both the contacts and the chat are read.
 */
class InviteViewModel(
    savedStateHandle: SavedStateHandle,
    exportHandler: ExportHandler,
    chatRepository: ChatRepository2,
) : ViewModelBase() {
    private val chatId: Long = checkNotNull(savedStateHandle.get<Long>("chatId")) { "chatId" }

    @JvmField
    val contacts: StateFlow<ItemList<ContactEntry>?> =
        combine(exportHandler.observeContacts(false), chatRepository.observeChatUsers(chatId)) { rows, chat ->
            val members = HashSet<Any?>()
            chat?.members?.forEach { member -> members.add(ChatMember(member as MappedItem).id()) }
            val entries = (rows as List<*>).map { row ->
                val contact = row as CallTarget
                ContactEntry(contact, members.contains(contact.user.id))
            }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { entry: ContactEntry -> entry.contact.displayName() })
            val list = ItemList<ContactEntry>(entries.size)
            list.addAll(entries)
            list
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
