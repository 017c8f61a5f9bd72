package unnamed

import androidx.lifecycle.viewModelScope
import avatars.AvatarStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlin.uuid.Uuid

/**
 * The avatars of the parent's suggestion screens (SuggestContactActivity's SuggestionsFragment, as an
 * activity-scoped view model): the xavatar of each person a list row shows, read once per person
 * from the app's xavatars (its users' cache) and kept as a StateFlow in this model's scope, so a
 * row that is scrolled away and bound again, or a screen that comes back, shows the avatar at once
 * instead of reading it again. A person's flow stops reading five seconds after its last row is
 * gone and starts again when a row shows the person; it holds null while the user has no xavatar.
 * Built by the default factory (it takes nothing from the graph).
 */
class AvatarViewModel : ViewModelBase() {
    private val avatars = HashMap<Uuid, StateFlow<Any?>>()

    /** The xavatar of the user [id], read from [xavatars]' cache; the same flow for the same id. */
    fun avatar(xavatars: AvatarStore, id: Uuid): StateFlow<Any?> =
        avatars.getOrPut(id) {
            @Suppress("UNCHECKED_CAST")
            (xavatars.cache.observe(id) as kotlinx.coroutines.flow.Flow<Any?>)
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        }
}
