package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow

class WishlistController(
    rateLimiter: RateLimiter,
    val wishlistApi: WishlistApi,
    val database: DbOpener<*>,
    val settings: AvatarCache,
    val syncRepository: MessageSyncRepository,
    val SUPPORTED_VERSION: CallSettings,
    val remote: DbOpener<*>,
    val appContext: Context,
) {
    /**
     * The remote fetch is allowed only while the database is open, and each result is written to
     * settings.
     */
    val subscription: Flow<Wishlist> = cachedResource(
        SUPPORTED_VERSION.scope(),
        rateLimiter.store(WishlistKeys.CACHE),
        { database.isOpen },
        wishlistApi::getWishlist,
        { wishlist -> settings.store(wishlist) },
    )

    /**
     * Each change to the stored items is pushed to the server with sync.
     */
    val wishlistFlow: ChangeWatcher = watchChanges(
        wishlistStore(appContext).select { it.items },
        { items -> wishlistApi.sync(items) },
    )

    /**
     * Only the local store changes here; wishlistFlow forwards it to the server.
     */
    suspend fun collectWishlist(entry: WishlistEntry) {
        wishlistStore(appContext).update { current -> current.with(entry) }
    }
}
