package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/**
 * The wardrobe's DAO over wardrobe.db (Room implementation). WardrobeItem holds the saved outfits:
 * the xavatar (null once deleted locally, until the server knows of it), its date, its checksum
 * and the checksum the server acknowledged. WardrobeHistoryItem holds the avatars worn, newest
 * first, of which 12 are kept. Each statement runs on a connection of [database].
 */
class WardrobeDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val db: RoomDatabase = database

    /** Inserts an outfit, or replaces the one with its id (id 0: a new row). */
    @JvmField
    val insertAdapter = MultiEntityInsertAdapter(27)

    /** Inserts a history row, keeping the one already there. */
    @JvmField
    val writer = ItemInsertAdapter(0)

    /** The outfits still to sync: not yet uploaded (no remote checksum) or deleted locally. */
    suspend fun list(): List<WardrobeEntry> {
        @Suppress("UNCHECKED_CAST")
        return RoomTransactor.performSuspending(database, true, false, WorkDbOperation(21)) as List<WardrobeEntry>
    }

    /** The xavatar of outfit [id]; null when there is none or it is deleted. */
    suspend fun loadItem(id: Long): ByteArray? =
        RoomTransactor.performSuspending(database, true, false, { c: Any? -> RoomQueryTask(id, -1).invoke(c) }) as ByteArray?

    /** The outfit saved with [checksum] (its xavatar reduced to whether it is deleted), or null. */
    suspend fun findByChecksum(checksum: String): EnabledRecord? =
        RoomTransactor.performSuspending(database, true, false, StatementTask(checksum, 15)) as EnabledRecord?

    /** Records that the server holds outfit [id] under [checksum]. */
    suspend fun setRemoteChecksum(id: Long, checksum: String) {
        RoomTransactor.performSuspending(database, false, true, { c: Any? -> DatabaseUpdateAction(id, checksum, 9).invoke(c) })
    }

    /** Moves the history entry with [checksum] to [date]. */
    suspend fun setHistoryDate(checksum: String, date: Long) {
        RoomTransactor.performSuspending(database, false, true, { c: Any? -> DatabaseUpdateAction(date, checksum, 10).invoke(c) })
    }

    /** Inserts or replaces [entry]. */
    suspend fun insert(entry: WardrobeEntry) {
        RoomTransactor.performSuspending(database, false, true, SwitchContinuation(16, this, entry))
    }

    /** Adds [item] to the history and returns its row id (-1 when an equal row is already there). */
    suspend fun insertHistory(item: WardrobeHistoryItem): Long =
        RoomTransactor.performSuspending(database, false, true, DispatchedLambda(27, this, item)) as Long

    /** Drops outfit [id], once the server has deleted it too. */
    suspend fun delete(id: Long) {
        RoomTransactor.performSuspending(database, false, true, { c: Any? ->
            val statement = (c as SQLiteConnection).prepare("DELETE FROM `WardrobeItem` WHERE `id` = ?")
            try {
                statement.bindLong(1, id)
                statement.step()
            } finally {
                statement.close()
            }
        })
    }

    /** Deletes the history rows beyond the 12 newest. */
    suspend fun pruneHistory() {
        RoomTransactor.performSuspending(database, false, true, FlushEventsAction(9))
    }

    companion object {
        /** The xavatar of outfit [id], for callers holding the DAO as a value. */
        @JvmStatic
        suspend fun query(dao: WardrobeDao, id: Long): ByteArray? = dao.loadItem(id)
    }
}
