/*
 * Stores the wishlist through Room: a flow of rows to save, tied to the WishlistItem and UserItem
 * tables, a full replace, and removal of entries synced up to a time.
 */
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
            // Inserts follow the delete, so the table ends holding just these rows; an empty list
            // leaves it empty.
            for (row in rows) {
                wishlistInsert.insert(db.connection, row)
            }
        }
    }

    /**
     * With syncedAt 100, a row dated 100 whose slug is in UserItem is deleted; one dated 101
     * stays.
     */
    override suspend fun syncWishlistItem(syncedAt: Long) {
        RoomTransactions.performSuspending(database, false, true) { db ->
            val stmt = db.prepare("DELETE FROM WishlistItem WHERE date <= ? AND slug IN (SELECT slug FROM UserItem)")
            try {
                stmt.bindLong(1, syncedAt)
                stmt.step()
            } finally {
                // Runs even when binding or stepping throws.
                stmt.close()
            }
        }
    }
}
