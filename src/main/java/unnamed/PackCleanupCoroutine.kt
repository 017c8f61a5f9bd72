/*
 * Deletes avatar archives one after another in list order, each first from disk and then its row
 * through orderDao. It also wraps that loop as a coroutine block that AvatarCache can launch.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlin.uuid.ExperimentalUuidApi
import unnamed.ItemArchive2 as ArchiveRecord
import unnamed.Logger as DebugLog

@OptIn(ExperimentalUuidApi::class)
internal suspend fun AvatarCache.cleanupArchives(archives: List<ArchiveRecord>) =
    archives.forEach { archive ->
        if (DebugLog.isLoggable(3, "xavatar")) {
            DebugLog.log(3, "xavatar", "deleting obsolete archive ${archive.uuid} from disk", null)
        }
        // An error thrown while deleting noBackupFilesDir/packs/<uuid> is only logged, so the
        // database row is still removed.
        try {
            context.noBackupFilesDir
                .resolve("packs")
                .resolve(archive.uuid.toString())
                .deleteRecursively()
        } catch (t: Throwable) {
            DebugLog.logError("xavatar", t)
        }
        // The holder is opened on demand before use. An exception from the database delete is not
        // caught and stops the loop for the remaining archives.
        val provider = databaseHolder
        if (!provider.isOpen) {
            provider.open()
        }
        (provider.get() as XavatarDatabase).orderDao().delete(archive.uuid)
    }

/**
 * The background task that [AvatarCache] launches with a list of archives (all of them on
 * refreshAvatars, the obsolete ones of a batch after computeDigest): [cleanupArchives] on them.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ItemBatchWriter(
    archives: List<*>,
    cache: AvatarCache,
    continuation: Continuation<*>?,
): Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    val block: suspend CoroutineScope.() -> kotlin.Unit = { cache.cleanupArchives(archives as List<ArchiveRecord>) }
    return block as Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>
}
