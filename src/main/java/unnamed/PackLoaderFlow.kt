@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package unnamed

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlin.uuid.Uuid

/**
 * The two steps of [AvatarCache]'s pack flow (SuspendingInvoker cases 11 and 12), by kind:
 * 0 turns the ItemArchive rows (oldest first) into an [ItemBatch]: the packs built into the app
 * (SupportedFormats), which count as installed (DownloadArchivesWorker), but those a stored archive
 * stands for; then the packs of the stored archives, in archive order (a downloaded archive's own
 * files, an [ArchivePack], else the pack built into the app under its uuid), and the archives that
 * have neither (obsolete: AvatarCache cleans them up); 1 turns a batch into its [AvatarResult]
 * ([AvatarCache.computeDigest]).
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
                for (pack in packs) {
                    if (archives.none { (it as ItemArchive2).uuid == (pack as ItemCatalogBase).key() }) items.add(pack)
                }
                for (element in archives) {
                    val archive = element as ItemArchive2
                    val directory = ArchiveFiles(archive, cache.context).directory()
                    val pack = packs.firstOrNull { (it as ItemCatalogBase).key() == archive.uuid }
                    if (File(directory, "index.json").isFile) {
                        items.add(ArchivePack(archive.uuid, archive.date, directory))
                    } else if (pack != null) {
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

/**
 * The pack of a downloaded archive, extracted in [directory] (DownloadArchivesWorker): its items
 * are those its index.json describes, drawn from the archive's pictures (AppHelpers.loadPacks);
 * its version is the archive's date.
 */
class ArchivePack(private val uuid: Uuid, private val date: Long, private val directory: File) : ItemCatalogBase() {
    override fun key(): Uuid = uuid

    override fun version(): Long = date

    override fun writeTo(registry: Catalog2<*, *>) {
        AppHelpers.loadPacks(directory, File(directory, "index.json"), registry)
    }
}
