package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * The chat members screen's model (ChatFragment): the chat of the route's chat id as the database
 * holds it, and its active members split for the list: the chat's admin, the signed-in account's
 * own member, the members that are contacts and the others, each list sorted by shown name.
 * The graph builds it as its view model index 26 (set aside as InviteHandler, with the same
 * arguments in the same order); the friend-request repository it is given is not read here.
 */
@OptIn(ExperimentalUuidApi::class)
class AvatarsViewModel(
    savedStateHandle: SavedStateHandle,
    chatsRepository: ChatRepository2,
    friendRequestRepository: FriendRequestRepository,
    context: Context,
) : ViewModelBase() {
    private val chatId: Long = checkNotNull(savedStateHandle.get<Long>("chatId")) { "chatId" }

    /** The chat with its members; null until the first row is read, or when the chat is gone. */
    @JvmField
    val chat: StateFlow<ChatInfo2?> = chatsRepository.observeChatUsers(chatId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** The chat's active members as the list shows them; null while the chat is not read. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val members: Flow<ChatMembers?> = combine(chat, CallerIdentityResolver.getServicesState(context) as StateFlow<CallerIdentity?>) { info, account ->
        info?.let { split(it, account?.uuid) }
    }

    private fun split(info: ChatInfo2, accountId: Uuid?): ChatMembers {
        var admin: ChatMember? = null
        var self: ChatMember? = null
        val contacts = ArrayList<ChatMember>()
        val others = ArrayList<ChatMember>()
        for (row in info.members) {
            val member = row as MappedItem
            if (!member.active) {
                continue
            }
            val item = ChatMember(member)
            val contact = member.contact
            when {
                item.id() == info.details.adminId -> admin = item
                item.id() == accountId -> self = item
                contact != null && !contact.hidden -> contacts.add(item)
                else -> others.add(item)
            }
        }
        val byName = compareBy(String.CASE_INSENSITIVE_ORDER) { item: ChatMember -> item.displayName() }
        val contactList = ItemList<ChatMember>(contacts.size)
        contactList.addAll(contacts.sortedWith(byName))
        val otherList = ItemList<ChatMember>(others.size)
        otherList.addAll(others.sortedWith(byName))
        return ChatMembers(admin, self, contactList, otherList)
    }
}
