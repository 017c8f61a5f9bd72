package unnamed

import android.content.Context
import items.BaseItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The wish list screen's view model (WishListFragment's viewModelLazy, built by
 * ComponentFactory2 case 117).
 */
class ListMapper(
    @JvmField val uploads: UploadManager,
    @JvmField val chatRepository: ChatRepository2,
    @JvmField val wishlistController: WishlistController,
    @JvmField val context: Context,
) : ViewModel() {

    /**
     * The wish list as the controller last delivered it; null until the first one arrives, which
     * the screen shows as loading. Kept while the screen collects it and for five seconds after,
     * so a configuration change does not fetch it again.
     */
    @JvmField
    val wishListFlow: StateFlow<Any?> =
        wishlistController.subscription.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** The action waiting for the user's confirmation; null when none is. */
    @JvmField
    val actionFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * The load of the chats started from the list: null until the first; ActionFunction case 16
     * sets it to loading (compareAndSet from the value it read) so two loads never run at once.
     */
    @JvmField
    val wishlistState: MutableStateFlow<Any?> = MutableStateFlow(null)

    companion object {
        /**
         * The server's avatar items (BaseItem: catalog, user and wishlist items) grouped by
         * rarity, each rarity's items in list order, as the wish list screen reads them
         * (registry.itemsFor(rarity)); a rarity with no item has no entry.
         */
        @JvmStatic
        fun map(items: List<*>): ItemRegistry {
            val registry = ItemRegistry()
            for (item in items) {
                val rarity = (item as BaseItem).rarity
                @Suppress("UNCHECKED_CAST")
                val group = registry.get(rarity) as ItemList<Any?>?
                    ?: ItemList<Any?>().also { registry.set(rarity, it) }
                group.add(item)
            }
            return registry
        }
    }
}
