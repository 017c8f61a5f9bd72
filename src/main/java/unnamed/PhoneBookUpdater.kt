package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * The find-contacts screen's model (ContactsSearchFragment, binding 51): the users of the app that
 * the device's phone book holds. The phone book is uploaded when it changed since the last upload
 * ([PhoneBookSync.refreshFriends]; a refused upload is the screen's error), then the server's matches are read ([PhoneBookSync.contactsFlow],
 * kept one hour); each phone-book contact matched to a user who is not yet one of the user's contacts
 * (the messages database's contacts, read through [contactResolver]) is a row ([ContactItem]).
 * [contacts] is LoadingResult until the matches come, then the rows (FailureSource(Success)), or the
 * server's error (FailureSource(IndexErrorSource)). The rows' avatars, once decoded from the users'
 * xavatar bytes with the app's catalog ([xavatars]), are kept in [avatarCache].
 */
class PhoneBookUpdater(
    val sync: PhoneBookSync,
    val contactResolver: DbOpener<*>,
    val xavatars: AvatarCache,
) : ViewModel() {

    /** The decoded avatars of the rows, by user id (AvatarDecodeTask fills it). */
    @JvmField
    val avatarCache = DecodedAvatarCache()

    @JvmField
    val contacts: StateFlow<Resource> =
        combine(flow { emit(loadMatches()) }, knownContactIds()) { matches, known -> rows(matches, known) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LoadingResult(null, true))

    /** The upload's refusal (a ResponseWrapperResult), or else the server's matches (an EndpointResult). */
    private suspend fun loadMatches(): Any {
        val upload = sync.refreshFriends()
        if (upload is ResponseWrapperResult) return upload
        return sync.contactsFlow.get() as EndpointResult
    }

    /** The ids of the users who are already contacts (blocked or not), as the messages database holds them. */
    private fun knownContactIds(): Flow<Set<Uuid>> = flow {
        if (!contactResolver.dbOpened) contactResolver.open()
        val dao = (contactResolver.db as MessagesDatabase).getChatDao()
        emitAll(combine(dao.observeContacts(false), dao.observeContacts(true)) { shown, blocked ->
            val ids = HashSet<Uuid>()
            for (contact in (shown as List<*>) + (blocked as List<*>)) {
                ids.add((contact as CallTarget).user.uuid)
            }
            ids
        })
    }

    private fun rows(matches: Any, known: Set<Uuid>): Resource = when (matches) {
        is ResponseWrapperResult -> FailureSource(IndexErrorSource(matches.message, matches.response, null))
        is ApiError -> FailureSource(IndexErrorSource(matches.error, matches, null))
        is EmptyResult -> FailureSource(Success(ItemList<ContactItem>()))
        is EndpointSuccess -> {
            val entries = matches.body as ItemList<*>
            val rows = ItemList<ContactItem>(entries.size)
            for (entry in entries) {
                val user = (entry as DeviceContact).user ?: continue
                if (user.uuid !in known) rows.add(ContactItem(entry))
            }
            FailureSource(Success(rows))
        }
        else -> throw IllegalStateException("PhoneBookUpdater: unexpected result $matches")
    }
}

/** Decoded avatars by key (the find-contacts rows' user ids), shared by the rows of one screen. */
class DecodedAvatarCache {
    private val states = java.util.concurrent.ConcurrentHashMap<Any, ExpandedState>()

    /** The avatar decoded for [key], or null when none was decoded yet. */
    fun lookup(key: Any?): ExpandedState? = if (key == null) null else states[key]

    fun store(key: Any, state: ExpandedState) {
        states[key] = state
    }
}
