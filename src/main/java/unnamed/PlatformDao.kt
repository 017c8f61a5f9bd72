package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** The Room implementation of [WishlistDao]. */
class PlatformDao(database: RoomDatabase) : WishlistDao(database) {
    /** Inserts WishlistItem rows (ItemInsertAdapter's wishlist kind). */
    private val wishlistInsert = ItemInsertAdapter(1)

    @Suppress("UNCHECKED_CAST")
    override fun getWishlistToSave(): Flow<List<WishlistRow>> =
        RoomFlows.createFlow(database, false, arrayOf("WishlistItem", "UserItem"), FlushEventsAction(18)) as Flow<List<WishlistRow>>

    override suspend fun replaceWishlist(rows: List<WishlistRow>) {
        RoomTransactions.performSuspending(database, false, true) { db ->
            // "DELETE FROM WishlistItem", then every row inserted again.
            FlushEventsAction(20).invoke(db)
            for (row in rows) {
                wishlistInsert.insert(db.connection, row)
            }
        }
    }
}
