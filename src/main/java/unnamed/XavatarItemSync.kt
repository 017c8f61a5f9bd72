package unnamed

import com.garvivel.messenger.xavatar.XavatarDatabase

open class XavatarItemSync(val database: XavatarDatabase) : BaseDao(0, database) {

    val flagInsertAdapter = ItemTableAdapter(13)
    val userItemInsertAdapter = ItemTableAdapter(14)
    val flagUpdateAdapter = ItemTableUpdater(2)

    open suspend fun syncFlags() {
        runInDatabase(database, false, true, ResetStatement(0))
        runInDatabase(database, false, true, SharedStatement(28))
        runInDatabase(database, false, true, SharedStatement(29))
    }

    open suspend fun filterItems(items: ItemList<Any?>): ItemList<Any?> {
        val kept = ItemList(items.size)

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
                slugs, DISPATCH_FLAG_SLUGS
            )
        )
        executeDelete(
            buildInQuery(
                "DELETE FROM UserItem WHERE slug NOT IN (:ids)",
                slugs, DISPATCH_USER_SLUGS
            )
        )
    }

    suspend fun shouldKeepItem(ref: ItemRef): Boolean {
        val item = ItemResolver.resolve(ref)
        val cnt = runInDatabase(database, false, true, ItemStatement(this, item, 1))

        // A positive count means the item already exists, so only its flag is rewritten and the
        // item is reported as not kept.
        if (cnt > 0) {
            val flag = ItemFlag(item.slug, !item.stored, false)
            val result = runInDatabase(database, false, true, FlagInsertStatement(3, this, flag))

            // a negative result for a stored item runs the extra slug statement
            if (result < 0L && item.stored) {
                runInDatabase(database, false, true, SlugStatement(item.slug, 19))
            }

            return false
        }

        // The flag marks the item free exactly when it is not stored.
        val flag = ItemFlag(item.slug, !item.stored, false)
        // A new item is written before its flag, and only new items end up in the kept list.
        runInDatabase(database, false, true, ItemStatement(this, item, 0))
        runInDatabase(database, false, true, FlagInsertStatement(3, this, flag))

        return true
    }

    final override suspend fun saveItem(item: ItemRequest): Any? {
        return runInDatabase(database, true, false, RawQueryStatement(item.slug, item, 1))
    }
}
