/*
 * Builds and serves avatar state from the xavatar database. init wires a cold flow over the
 * ItemArchive table through two mapping stages and two deduplication steps, runs them on
 * Dispatchers.IO, conflates and shares the result in ApplicationScope with one replayed value.
 * refreshAvatars and computeDigest hand item lists to ItemBatchWriter in the background, and store
 * replaces wishlist rows. computeDigest hashes each item's key and version and gathers item values
 * through writeItem, whose per-key cache in outputBuffer is only touched while mutex is held.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import android.content.Context
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlin.time.Duration
import java.security.MessageDigest
import kotlinx.coroutines.sync.Mutex as SuspendMutex

class AvatarCache(holder: DatabaseHolder, context: Context) {
    val databaseHolder: DatabaseHolder
    /**
     * Maps an item key to an ItemEntry; read and replaced only inside writeItem under mutex.
     */
    val outputBuffer: ItemRegistry
    val context: Context
    /**
     * Serialises writeItem, so the lookup, rewrite and put on outputBuffer for one key are never
     * interleaved.
     */
    val mutex: SuspendMutex
    val avatarState: AvatarStateFlow

    init {
        databaseHolder = holder
        this.context = context
        // Observe the archive table directly when the database is open, otherwise open it first.
        val source: Any = if (holder.initialized) {
            RoomFlows.createFlow(
                (holder.get() as XavatarDatabase).orderDao().database,
                false,
                arrayOf("ItemArchive"),
                SwitchingFunction2(16)
            )
        } else {
            // The flow body runs only when collected, so the database is opened lazily on first
            // collection rather than in the constructor.
            flow {
                holder.initialize()
                emitAll(
                    RoomFlows.createFlow(
                        (holder.get() as XavatarDatabase).orderDao().database,
                        false,
                        arrayOf("ItemArchive"),
                        SwitchingFunction2(16)
                    )
                )
            }
        }
        val mapped = SuspendingInvoker(11, source, this)
        val distinct = mapped.distinctUntilChangedBy(KeySelector(10))
        val withItems = SuspendingInvoker(12, distinct, this)
        // flowOn moves every stage above it, including both mapping stages, onto Dispatchers.IO;
        // the second distinctUntilChangedBy runs in the collector's context.
        val processed = withItems.flowOn(Dispatchers.IO).distinctUntilChangedBy(KeySelector(11))
        val scope = ApplicationScope
        val keepAlive = FlowUtils.DEFAULT_TIMEOUT
        // A conflated buffer keeps only the newest value for a slow collector and drops the ones
        // in between.
        val buffered = processed.buffer(Channel.CONFLATED)
        val replayExpiration = Duration.INFINITE
        // Replay of 1 gives each new subscriber the latest value; the expiration passed is
        // Long.MAX_VALUE, since an infinite Duration reports that many whole milliseconds.
        avatarState = AvatarStateFlow(
            buffered.shareIn(
                scope,
                SharingPolicy(Dispatchers4.toMillis(keepAlive), replayExpiration.inWholeMilliseconds),
                1
            ),
            null
        )
        mutex = SuspendMutex()
        outputBuffer = ItemRegistry()
    }

    suspend fun refreshAvatars() {
        val holder = databaseHolder
        if (!holder.initialized) {
            holder.initialize()
        }
        val dao = (holder.get() as XavatarDatabase).orderDao()
        // Reads the items through RoomTransactions.query; the result is copied into an ItemList
        // before any writing starts.
        val items = RoomTransactions.query(dao.database, true, false, SwitchingFunction2(17)) as Collection<*>
        val itemList = ItemList<Any?>(items.size)
        val required = items.size + itemList.size
        val content = itemList.content
        // Grows storage once before adding. For a list that starts empty, required is just the row
        // count, so 5 rows need 5 slots and the adds never resize again.
        if (content.size < required) {
            itemList.resizeStorage(required, content)
        }
        for (element in items) {
            itemList.add(element)
        }
        // The writer runs in ApplicationScope on Dispatchers.IO; its job is not awaited, so this
        // function returns before writing finishes.
        CoroutineLauncher.launchDefault(ApplicationScope, Dispatchers.IO, null, ItemBatchWriter(itemList, this, null), 2)
    }

    /**
     * Keeps the wishlist that the server sent (WishlistController's fetch) as the local one:
     * xavatars.db's WishlistItem rows are replaced by its items, position being the index in the
     * list.
     */
    suspend fun store(wishlist: ItemList<ApiWishlistItem>) {
        val holder = databaseHolder
        if (!holder.initialized) {
            holder.initialize()
        }
        val rows = ArrayList<WishlistRow>(wishlist.size)
        wishlist.forEachIndexed { index, item -> rows.add(WishlistRow(item.slug, item.dateAdded, index)) }
        (holder.get() as XavatarDatabase).wishlistDao().replaceWishlist(rows)
    }

    /**
     * For each call, reuses or rebuilds the values of one item and copies them into target. For
     * example, with key K cached at version 3, an item at version 3 copies the cached values,
     * while version 4 writes into a new 256-slot Catalog2 and replaces the entry.
     */
    suspend fun writeItem(item: ItemCatalogBase, target: Catalog2<Any?, Any?>) {
        val buffer = outputBuffer
        val mutex = mutex
        mutex.lock()
        try {
            val entry = buffer.get(item.key()) as ItemEntry?
            // Reuse the cached values while the item's version is unchanged.
            if (entry != null && entry.version == item.version()) {
                target.putAll(entry.values)
                // Returning inside try still runs the finally block, so the mutex is released on
                // this path too.
                return
            }
            val newRegistry = Catalog2<Any?, Any?>(256)
            item.writeTo(newRegistry)
            buffer.put(item.key(), ItemEntry(item.version(), newRegistry))
            target.putAll(newRegistry)
        } finally {
            // Unlocking in finally means an exception from writeTo or putAll cannot leave the
            // mutex held and block every later writeItem.
            mutex.unlock(null)
        }
    }

    /**
     * Items are hashed in list order as key text then version text, both UTF-8, so the same items
     * in another order give a different hex string.
     */
    suspend fun computeDigest(batch: ItemBatch): AvatarResult {
        val digest: MessageDigest = Sha1Digest()
        val registry = Catalog2<Any?, Any?>(2048)
        val items = batch.items
        val content = items.content
        val size = items.size
        for (i in 0 until size) {
            val it = content[i] as ItemCatalogBase
            val charset = TextCharsets.UTF_8
            val update1 = it.key().toString().toByteArray(charset)
            digest.update(update1, 0, update1.size)
            val update2 = it.version().toString().toByteArray(charset)
            digest.update(update2, 0, update2.size)
            // Each item's values are merged into the shared 2048-slot registry through the cache,
            // one item at a time, because writeItem suspends on the mutex.
            writeItem(it, registry)
        }
        if (!batch.pending.isEmpty()) {
            // Pending items are written in the background; the digest and result do not wait for
            // them.
            CoroutineLauncher.launchDefault(ApplicationScope, Dispatchers.IO, null, ItemBatchWriter(batch.pending, this, null), 2)
        }
        // Encoded with HexFormat.Default, which writes lowercase hex digits.
        val encoded = digest.digest().toHexString(HexFormat.Default)
        return AvatarResult(registry, encoded, context)
    }
}

/**
 * What [AvatarCache.writeItem] keeps per item key: the values the item wrote into a registry, and
 * the item version they were written for (a newer version writes them again).
 */
class ItemEntry(@JvmField val version: Long, @JvmField val values: Catalog2<Any?, Any?>)
