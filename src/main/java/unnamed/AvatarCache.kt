package unnamed

import android.content.Context
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlinx.coroutines.sync.Mutex as SuspendMutex

class AvatarCache(holder: DatabaseHolder, context: Context) {
    val databaseHolder: DatabaseHolder
    val outputBuffer: ItemRegistry
    val context: Context
    val mutex: SuspendMutex
    val avatarState: AvatarStateFlow

    init {
        databaseHolder = holder
        this.context = context
        // Observe the archive table directly when the database is open, otherwise open it first.
        val source: Any = if (holder.initialized) {
            FlowQueries.createFlow(
                (holder.get() as XavatarDatabase).archiveDao().database,
                false,
                arrayOf("ItemArchive"),
                QueryCallback(16)
            )
        } else {
            LambdaFlow(11, DatabaseOpenLambda(holder, null, 0))
        }
        val mapped = MappedFlow(11, source, this)
        val equivalence = FlowOps.defaultEquivalence
        // Duplicate emissions with an equal key are dropped before the second mapping, so
        // unchanged archive contents do no item work.
        val distinct = FlowOps.distinctBy(mapped, KeySelector(10), equivalence)
        val withItems = MappedFlow(12, distinct, this)
        // The item mapping runs on the io dispatcher and is deduplicated again on its own key
        // before sharing.
        val processed = FlowOps.distinctBy(FlowContext.flowOn(withItems, DispatcherPool.io), KeySelector(11), equivalence)
        val scope = ProcessScope.INSTANCE
        val keepAlive = CacheTimeouts.keepAlive
        // The shared state keeps subscribers alive for the keep-alive period after the last one
        // leaves, and its replay value never expires.
        val buffered = FlowContext.buffer(processed, -1)
        val replayExpiration = DurationUnits.INFINITE
        avatarState = FlowSharing.share(
            buffered,
            scope,
            SharingPolicy(DurationUnits.toMillis(keepAlive), DurationUnits.toMillis(replayExpiration))
        )
        mutex = SuspendMutex()
        outputBuffer = ItemRegistry()
    }

    suspend fun refreshAvatars() {
        val holder = databaseHolder
        // The database is opened on demand so this can run before any observer has triggered the
        // open.
        if (!holder.initialized) {
            holder.initialize()
        }
        val dao = (holder.get() as XavatarDatabase).archiveDao()
        val items = RoomTransactions.query(dao.database, true, false, QueryCallback(17)) as Collection<*>
        val itemList = ItemList(items.size)
        // Capacity is sized for every queried item before the copy loop, so the list grows at most
        // once.
        val required = items.size + itemList.size
        val content = itemList.content
        if (content.size < required) {
            itemList.resize(required, content)
        }
        for (element in items) {
            itemList.add(element)
        }
        // Writing runs detached in the process scope, so it outlives the caller and this function
        // returns before it finishes.
        Launcher.launchDefault(ProcessScope.INSTANCE, DispatcherPool.io, null, ItemBatchWriter(itemList, this, null), 2)
    }

    suspend fun writeItem(item: ItemCatalogBase, target: ItemRegistry) {
        val buffer = outputBuffer
        val mutex = mutex
        // The mutex serialises access to outputBuffer, which is read and written in one step per
        // item; unlock in finally also covers the early return.
        mutex.lock()
        try {
            val entry = buffer.get(item.key()) as ItemEntry?
            // Reuse the cached values while the item's version is unchanged.
            if (entry != null && entry.version == item.version()) {
                target.putAll(entry.values)
                return
            }
            val newRegistry = ItemRegistry(256)
            item.writeTo(newRegistry)
            buffer.put(item.key(), ItemEntry(item.version(), newRegistry))
            target.putAll(newRegistry)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * The digest covers each item's key then version, in list order, so reordering or changing any
     * version changes the encoded result.
     */
    suspend fun computeDigest(batch: ItemBatch): ItemSnapshot {
        val digest: DigestEngine = BlockDigest()
        val registry = ItemRegistry(2048)
        val items = batch.items
        val content = items.content
        val size = items.size
        for (i in 0 until size) {
            val it = content[i] as ItemCatalogBase
            val charset = TextEncoding.charset
            val update1 = it.key().toString().toByteArray(charset)
            digest.update(update1, 0, update1.size)
            val update2 = it.version().toString().toByteArray(charset)
            digest.update(update2, 0, update2.size)
            writeItem(it, registry)
        }
        // Pending items are written in the background; the snapshot is returned without waiting
        // for them.
        if (!batch.pending.isEmpty()) {
            Launcher.launchDefault(ProcessScope.INSTANCE, DispatcherPool.io, null, ItemBatchWriter(batch.pending, this, null), 2)
        }
        val encoded = ByteEncoding.encode(digest.digest(), EncodingFormat.standard)
        return ItemSnapshot(registry, encoded, context)
    }
}
