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

    /**
     * Marks outfit [id] deleted locally: its xavatar goes and its row stays, so the next sync
     * deletes it on the server (WardrobeRepository.syncWardrobe) and then drops the row.
     */
    suspend fun clearXavatar(id: Long) {
        RoomTransactor.performSuspending(database, false, true, { c: Any? ->
            val statement = (c as SupportDatabase).connection.prepare("UPDATE `WardrobeItem` SET `xavatar` = NULL WHERE `id` = ?")
            try {
                statement.bindLong(1, id)
                statement.step()
            } finally {
                statement.close()
            }
        })
    }

    /** Drops outfit [id], once the server has deleted it too. */
    suspend fun delete(id: Long) {
        RoomTransactor.performSuspending(database, false, true, { c: Any? ->
            val statement = (c as SupportDatabase).connection.prepare("DELETE FROM `WardrobeItem` WHERE `id` = ?")
            try {
                statement.bindLong(1, id)
                statement.step()
            } finally {
                statement.close()
            }
        })
    }

    /**
     * Saves the xavatar whose checksum is [checksum]. A worn one ([autosaved]) goes to the history,
     * moved to now when the same avatar is already there, and the history keeps its 12 newest. A
     * saved outfit is added unless the wardrobe already holds it; one deleted locally is put back
     * under its id, keeping the checksum the server knows. [xavatar] is only called when a row is
     * written. Returns whether a row was written.
     */
    suspend fun saveItem(checksum: String, autosaved: Boolean, xavatar: () -> ByteArray): Boolean {
        val now = System.currentTimeMillis()
        if (autosaved) {
            if (insertHistory(WardrobeHistoryItem(0L, now, checksum, xavatar())) == -1L) {
                setHistoryDate(checksum, now)
            }
            pruneHistory()
            return true
        }
        val existing = findByChecksum(checksum)
        // The record's flag is the query's "xavatar IS NULL": true for an outfit deleted locally.
        if (existing != null && !existing.enabled) {
            return false
        }
        insert(WardrobeEntry(existing?.first ?: 0L, now, checksum, existing?.detail, xavatar()))
        return true
    }

    /** The outfit row [id], deleted or not; null when there is none. */
    suspend fun findById(id: Long): WardrobeEntry? =
        RoomTransactor.performSuspending(database, true, false, { c: Any? ->
            val statement = (c as SupportDatabase).connection.prepare(
                "SELECT id, date, checksumV1, remoteChecksum, xavatar FROM WardrobeItem WHERE id = ?"
            )
            try {
                statement.bindLong(1, id)
                if (statement.step()) {
                    WardrobeEntry(
                        statement.getLong(0),
                        statement.getLong(1),
                        statement.getText(2),
                        if (statement.isNull(3)) null else statement.getText(3),
                        if (statement.isNull(4)) null else statement.getBlob(4)
                    )
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }) as WardrobeEntry?

    /** The xavatar of outfit [id] (the same query as [loadItem]). */
    suspend fun findDataById(id: Long): ByteArray? = loadItem(id)

    /** The id of the outfit the server holds under [remoteChecksum], or null. */
    suspend fun findByRemoteChecksum(remoteChecksum: String): Long? =
        RoomTransactor.performSuspending(database, true, false, { c: Any? ->
            val statement = (c as SupportDatabase).connection.prepare(
                "SELECT id FROM WardrobeItem WHERE remoteChecksum = ?"
            )
            try {
                statement.bindText(1, remoteChecksum)
                if (statement.step()) statement.getLong(0) else null
            } finally {
                statement.close()
            }
        }) as Long?

    /**
     * Takes in the wardrobe the server holds: [items], each read as an [ApiWardrobeItem] through
     * [toItem]. An outfit the server has and this wardrobe lacks is added as already uploaded (its
     * remote checksum is the server's); one saved here and still waiting for its upload gets the
     * server's checksum, so it is not sent again.
     */
    suspend fun updateItems(items: ItemList<Any?>, toItem: (Any?) -> Any?) {
        for (element in items) {
            val item = toItem(element) as ApiWardrobeItem
            if (findByRemoteChecksum(item.checksum) != null) {
                continue
            }
            val local = findByChecksum(item.checksum)
            if (local == null) {
                insert(WardrobeEntry(0L, item.date, item.checksum, item.checksum, item.xavatar))
            } else if (local.detail == null) {
                setRemoteChecksum(local.first, item.checksum)
            }
        }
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
