package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class TipRepository(val database: RoomDatabaseRef) {
    val cache = MultiEntityInsertAdapter(25)

    /**
     * Stores the given tips and returns those that are enabled and whose slug
     * was not stored before.
     */
    suspend fun collectTips(items: ItemList<Any?>): List<TipEntity> {
        // The stored tips are read before anything is written, so every slug recorded here existed
        // before this call.
        val entities = (
            RoomFlows.createFlow(database, false, arrayOf("TipEntity"), QueryDispatcher(24))
        ).first() as List<TipEntity>
        val seenSlugs = HashSet<String>()
        for (elem in entities) {
            seenSlugs.add(elem.slug)
        }

        // This transaction runs before any tip from items is stored.
        RoomTransactor.performSuspending(database, false, true, QueryDispatcher(25))

        val newEntities = ArrayList<TipEntity>()
        val content = items.content
        val size = items.size
        for (index in 0 until size) {
            // Each element of content must be an ApiBotTip; anything else throws
            // ClassCastException.
            val apiTip = content[index] as ApiBotTip
            val t = TipEntity(index, apiTip.slug, apiTip.question, apiTip.message, apiTip.important)
            // Each tip is stored in its own write transaction, not one batch, so a failure midway
            // leaves the earlier tips stored.
            RoomTransactor.performSuspending(database, false, true, SwitchContinuation(7, this, t))
            if (t.important && !seenSlugs.contains(t.slug)) {
                newEntities.add(t)
            }
        }

        return newEntities
    }

    /** Stores the tips an update fetched (collectTips), under the name the tips worker calls. */
    @Suppress("UNCHECKED_CAST")
    suspend fun update(tips: ItemList<*>): List<TipEntity> = collectTips(tips as ItemList<Any?>)

    @Suppress("UNCHECKED_CAST")
    fun tipsFlow(): Flow<List<TipEntity>> {
        val tableNames = arrayOf("TipEntity")
        return RoomFlows.createFlow(database, false, tableNames, QueryDispatcher(26)) as Flow<List<TipEntity>>
    }

    suspend fun firstTipExcluding(excluded: Set<String>): TipEntity? {
        val builder = StringBuilder()
        builder.append("SELECT * from TipEntity WHERE slug NOT IN (")
        val placeholderCount = excluded.size
        SqlPlaceholders.appendPlaceholders(placeholderCount, builder)
        // Only the lowest `order` row is returned; if every row is excluded, the result is null.
        builder.append(") ORDER BY `order` ASC LIMIT 1")
        val sql = builder.toString()
        val query = FaqQuery(sql, excluded, 2)
        return RoomTransactor.performSuspending(database, true, false, query) as TipEntity?
    }

    /** The first tip, by its order, among the given slugs; null when none of them is stored. */
    suspend fun firstBySlugs(slugs: Set<String>): TipEntity? {
        val builder = StringBuilder()
        builder.append("SELECT * from TipEntity WHERE slug IN (")
        SqlPlaceholders.appendPlaceholders(slugs.size, builder)
        builder.append(") ORDER BY `order` ASC LIMIT 1")
        val query = FaqQuery(builder.toString(), slugs, 1)
        return RoomTransactor.performSuspending(database, true, false, query) as TipEntity?
    }

    /** The first tip not among [excluded] (firstTipExcluding), under the name the tip lookup calls. */
    suspend fun firstExcluding(excluded: Set<String>): TipEntity? = firstTipExcluding(excluded)
}
