package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/**
 * The wishlist's DAO over xavatars.db (Room DAO; PlatformDao is its implementation): the items
 * the user wishes for (WishlistItem).
 */
abstract class WishlistDao(@JvmField val database: RoomDatabase) {
    /** The wished-for items the user does not own yet, again each time the wishlist or the user's items change. */
    abstract fun getWishlistToSave(): Flow<List<WishlistRow>>

    /** Replaces the whole wishlist with rows, in one transaction. */
    abstract suspend fun replaceWishlist(rows: List<WishlistRow>)

    /**
     * After the wishlist was saved to the server (at syncedAt, the answer's time): the rows of items
     * the user owns now, added up to then, are dropped, as the saved wishlist left them out.
     */
    abstract suspend fun syncWishlistItem(syncedAt: Long)
}
