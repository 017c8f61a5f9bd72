package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** The Room implementation of [WishlistDao]. */
class PlatformDao(database: RoomDatabase) : WishlistDao(database) {
    @Suppress("UNCHECKED_CAST")
    override fun getWishlistToSave(): Flow<List<WishlistRow>> =
        RoomFlows.createFlow(database, false, arrayOf("WishlistItem", "UserItem"), FlushEventsAction(18)) as Flow<List<WishlistRow>>
}
