package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The two steps of [AvatarCache]'s pack flow (SuspendingInvoker cases 11 and 12), by kind:
 * 0 turns the ItemArchive rows (oldest first) into an [ItemBatch]: the packs built into the app
 * (SupportedFormats) whose archive is stored, in archive order, and the archives that no built-in
 * pack has any more (obsolete: AvatarCache cleans them up); 1 turns a batch into its
 * [AvatarResult] ([AvatarCache.computeDigest]).
 */
class PackLoaderFlow(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val cache: AvatarCache,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val archives = value as List<*>
                val packs = SupportedFormats.SUPPORTED_FORMATS
                val items = ItemList<Any?>(archives.size)
                val obsolete = ItemList<Any?>()
                for (element in archives) {
                    val archive = element as ItemArchive2
                    val pack = packs.firstOrNull { (it as ItemCatalogBase).key() == archive.uuid }
                    if (pack != null) {
                        items.add(pack)
                    } else {
                        obsolete.add(archive)
                    }
                }
                downstream.emit(ItemBatch(items, obsolete))
            }
            else -> downstream.emit(cache.computeDigest(value as ItemBatch))
        }
    }
}
