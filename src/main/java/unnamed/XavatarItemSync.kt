package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import com.garvivel.messenger.xavatar.XavatarDatabase
import unnamed.ItemKey2 as SlugKey
import unnamed.MultiEntityInsertAdapter as ItemTableAdapter

/**
 * The user items' DAO of xavatars.db (Room DAO and its implementation in one): the items the user
 * owns (UserItem) and their flags (XavatarItemFlags: isNew until seen, isFree for catalog items
 * that are given away).
 */
@OptIn(ExperimentalUuidApi::class)
open class XavatarItemSync(@JvmField val database: XavatarDatabase) {

    val flagInsertAdapter = ItemTableAdapter(14)
    val userItemInsertAdapter = ItemTableAdapter(13)

    /**
     * Brings the flags in line with the user items: every user item gets a flag row (new while not
     * acknowledged), and the flags of items the user no longer owns are dropped, except free ones.
     */
    open suspend fun syncFlags() {
        runInDatabase(false, true) { connection ->
            execute(connection, "INSERT OR IGNORE INTO XavatarItemFlags (slug, isNew, isFree) SELECT slug, NOT acknowledged, 0 FROM UserItem")
        }
        runInDatabase(false, true) { connection ->
            execute(connection, "DELETE FROM XavatarItemFlags WHERE NOT isFree AND slug NOT IN (SELECT slug FROM UserItem)")
        }
    }

    open suspend fun filterItems(items: ItemList<ItemRef>): ItemList<SlugKey> {
        val kept = ItemList<SlugKey>(items.size)

        for (i in 0 until items.size) {
            val ref = items[i]
            if (shouldKeepItem(ref)) {
                kept.add(SlugKey(ref.slug))
            }
        }

        // every incoming slug is protected from the cleanup, kept or not
        var idx = 0
        val allSlugs = ArrayList<SlugKey>(items.size)
        while (idx < items.size) {
            allSlugs.add(SlugKey(items[idx].slug))
            idx++
        }

        // Every incoming slug is passed, so flag rows and user items survive only if their slug
        // appears in this batch, whether shouldKeepItem kept it or not.
        deleteStaleItems(allSlugs)
        return kept
    }

    /**
     * Free flags are never deleted here; every other flag and every UserItem whose slug is missing
     * from slugs is removed.
     */
    suspend fun deleteStaleItems(slugs: ArrayList<SlugKey>) {
        executeDelete(
            buildInQuery(
                "DELETE FROM XavatarItemFlags WHERE NOT isFree AND slug NOT IN (:ids)",
                slugs
            )
        )
        executeDelete(
            buildInQuery(
                "DELETE FROM UserItem WHERE slug NOT IN (:ids)",
                slugs
            )
        )
    }

    /** Drops every user item and every flag but the free ones (no slug is kept). */
    suspend fun clearAll() {
        deleteStaleItems(ArrayList())
    }

    suspend fun shouldKeepItem(ref: ItemRef): Boolean {
        val item = ItemResolver.resolve(ref)
        val cnt = runInDatabase(false, true) { connection -> countUserItems(connection, item.slug) }

        // A positive count means the item already exists, so only its flag is rewritten and the
        // item is reported as not kept.
        if (cnt > 0) {
            val flag = ItemFlag(item.slug, !item.acknowledged, false)
            val result = runInDatabase(false, true) { connection -> flagInsertAdapter.insertAndReturnId(connection, flag) }

            // a negative result for a stored item runs the extra slug statement
            if (result < 0L && item.acknowledged) {
                runInDatabase(false, true) { connection -> clearNewFlag(connection, item.slug) }
            }

            return false
        }

        // The flag marks the item free exactly when it is not stored.
        val flag = ItemFlag(item.slug, !item.acknowledged, false)
        // A new item is written before its flag, and only new items end up in the kept list.
        runInDatabase(false, true) { connection -> userItemInsertAdapter.insert(connection, item) }
        runInDatabase(false, true) { connection -> flagInsertAdapter.insertAndReturnId(connection, flag) }

        return true
    }

    /** Slugs of the user's items that were seen (no longer new) but not yet acknowledged to the server. */
    suspend fun pendingAckSlugs(): List<String> = DatabaseRunner.execute(database, true, false) { connection ->
        val statement = connection.prepare("SELECT UserItem.slug FROM UserItem JOIN XavatarItemFlags USING(slug) WHERE NOT isNew AND NOT acknowledged")
        try {
            val slugs = ArrayList<String>()
            while (statement.step()) {
                slugs.add(statement.getText(0))
            }
            slugs
        } finally {
            statement.close()
        }
    }

    /** The items were seen in the change room: their flags are no longer new. */
    suspend fun markSeen(slugs: Collection<String>) {
        runInDatabase(false, true) { connection ->
            for (slug in slugs) {
                clearNewFlag(connection, slug)
            }
        }
    }

    /** Records that the server was told the item was seen. */
    suspend fun markAcked(slug: String) {
        DatabaseRunner.execute(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE UserItem SET acknowledged = 1 WHERE slug = ?")
            try {
                statement.bindText(1, slug)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private suspend fun <R> runInDatabase(readOnly: Boolean, inTransaction: Boolean, block: (SupportDatabase) -> R): R =
        DatabaseRunner.execute(database, readOnly, inTransaction, block)

    /** The SQL with its `(:ids)` list expanded to one placeholder per slug, and the slugs to bind. */
    private fun buildInQuery(sql: String, slugs: List<SlugKey>): Pair<String, List<String>> =
        sql.replace(":ids", slugs.joinToString(",") { "?" }) to slugs.map { it.value }

    private suspend fun executeDelete(query: Pair<String, List<String>>) {
        runInDatabase(false, true) { connection ->
            val statement = connection.prepare(query.first)
            try {
                query.second.forEachIndexed { index, slug -> statement.bindText(index + 1, slug) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Every item flag, emitted again whenever XavatarItemFlags changes. */
    fun observeAllItemStates(): Flow<List<ItemFlag>> =
        createFlow(database, false, arrayOf("XavatarItemFlags")) { connection ->
            val statement = connection.prepare("SELECT * FROM XavatarItemFlags")
            try {
                val slugIndex = getColumnIndexOrThrow(statement, "slug")
                val isNewIndex = getColumnIndexOrThrow(statement, "isNew")
                val isFreeIndex = getColumnIndexOrThrow(statement, "isFree")
                val flags = ArrayList<ItemFlag>()
                while (statement.step()) {
                    flags.add(ItemFlag(statement.getText(slugIndex), statement.getLong(isNewIndex) != 0L, statement.getLong(isFreeIndex) != 0L))
                }
                flags
            } finally {
                statement.close()
            }
        }

    /** Every user item, emitted again whenever UserItem changes. */
    fun observeAllUserItems(): Flow<List<ItemState>> =
        createFlow(database, false, arrayOf("UserItem")) { connection ->
            val statement = connection.prepare("SELECT * FROM UserItem")
            try {
                val slugIndex = getColumnIndexOrThrow(statement, "slug")
                val dateIndex = getColumnIndexOrThrow(statement, "date")
                val quantityIndex = getColumnIndexOrThrow(statement, "quantity")
                val acknowledgedIndex = getColumnIndexOrThrow(statement, "acknowledged")
                val eventIndex = getColumnIndexOrThrow(statement, "eventDisplayName")
                val sourceNameIndex = getColumnIndexOrThrow(statement, "source_name")
                val sourceUuidIndex = getColumnIndexOrThrow(statement, "source_uuid")
                val sourceRoleIndex = getColumnIndexOrThrow(statement, "source_role")
                val items = ArrayList<ItemState>()
                while (statement.step()) {
                    val eventDisplayName = if (statement.isNull(eventIndex)) null else statement.getText(eventIndex)
                    // The embedded source is null when all of its columns are.
                    val source = if (statement.isNull(sourceNameIndex) && statement.isNull(sourceUuidIndex) && statement.isNull(sourceRoleIndex)) {
                        null
                    } else {
                        UserItemSource(
                            if (statement.isNull(sourceNameIndex)) null else statement.getText(sourceNameIndex),
                            if (statement.isNull(sourceUuidIndex)) null else Uuid.fromByteArray(statement.getBlob(sourceUuidIndex)),
                            if (statement.isNull(sourceRoleIndex)) {
                                throw IllegalStateException("Expected NON-NULL 'ParentRelation', but it was NULL.")
                            } else {
                                ParentRelation.valueOf(statement.getText(sourceRoleIndex))
                            },
                        )
                    }
                    items.add(
                        ItemState(
                            statement.getText(slugIndex),
                            statement.getLong(dateIndex),
                            statement.getLong(quantityIndex).toInt(),
                            statement.getLong(acknowledgedIndex) != 0L,
                            eventDisplayName,
                            source,
                        )
                    )
                }
                items
            } finally {
                statement.close()
            }
        }

    private fun execute(connection: SQLiteConnection, sql: String) {
        val statement = connection.prepare(sql)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun countUserItems(connection: SQLiteConnection, slug: String): Int {
        val statement = connection.prepare("SELECT COUNT(*) FROM UserItem WHERE slug = ?")
        try {
            statement.bindText(1, slug)
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    /** The item was seen: its flag is no longer new. */
    private fun clearNewFlag(connection: SQLiteConnection, slug: String) {
        val statement = connection.prepare("UPDATE XavatarItemFlags SET isNew = ? WHERE slug = ?")
        try {
            statement.bindLong(1, 0L)
            statement.bindText(2, slug)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
