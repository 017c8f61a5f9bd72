package unnamed

import android.content.Context
import com.garvivel.messenger.xavatar.XavatarDatabase
import java.io.File
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import dagger.hilt.internal.GeneratedComponentManager

// The names the archives worker (DownloadArchivesWorker) gives the xavatar pack archives: the
// server's list (ItemArchive), the rows of xavatars.db's ItemArchive table (ItemArchive2) and the
// packs built into the app (SupportedFormats).

/** A stored pack archive: its uuid and the date that is its version. */
typealias ArchiveRecord = ItemArchive2

/** The stored pack archive [id] at [version] (the archive's date). */
@OptIn(ExperimentalUuidApi::class)
fun ArchiveRecord(id: Uuid, version: Long): ArchiveRecord = ItemArchive2(version, id)

/** The archive's uuid. */
@OptIn(ExperimentalUuidApi::class)
val ItemArchive2.id: Uuid
    get() = uuid

/** The archive's version: its date; a later date is a newer archive. */
val ItemArchive2.version: Long
    get() = date

/** The server's archive's uuid. */
@OptIn(ExperimentalUuidApi::class)
val ItemArchive.id: Uuid
    get() = uuid

/** The server's archive's version (its date). */
val ItemArchive.version: Long
    get() = date

/** The uuid of the archive a built-in pack comes from. */
@OptIn(ExperimentalUuidApi::class)
val ItemCatalogBase.id: Uuid
    get() = key()

/** The version of the archive a built-in pack comes from. */
val ItemCatalogBase.version: Long
    get() = version()

/** The packs built into the app, which count as installed archives. */
@Suppress("UNCHECKED_CAST")
val builtinArchives: List<ItemCatalogBase>
    get() = SupportedFormats.SUPPORTED_FORMATS as List<ItemCatalogBase>

/** The DAO of xavatars.db that holds the pack archives' rows (table ItemArchive). */
fun XavatarDatabase.archiveDao(): OrderDao = orderDao()

/** Every stored pack archive. */
@Suppress("UNCHECKED_CAST")
suspend fun OrderDao.getAll(): List<ArchiveRecord> =
    RoomTransactions.query(database, true, false, SwitchingFunction2(17)) as List<ArchiveRecord>

/** Stores the row of a downloaded pack archive (its uuid and date), replacing the older one. */
suspend fun OrderDao.insert(archive: ItemArchive) {
    RoomTransactions.performSuspending(database, false, true) { connection ->
        MultiEntityInsertAdapter(2).insert(connection, archive)
    }
}

/** The files of a pack archive. */
class ArchiveFiles(private val archive: ArchiveRecord, private val context: Context) {
    /** The folder the archive is extracted into: "packs/<uuid>" in the app's no-backup files. */
    fun directory(): File =
        context.noBackupFilesDir.resolve("packs").resolve(archive.uuid.toString()).canonicalFile
}

/** The avatars built from the pack archives (the object graph's [AvatarCache]). */
object XavatarCache {
    /** Rebuilds the avatar items from the stored archives, after an archive was replaced by a newer one. */
    suspend fun invalidate(context: Context) {
        val container = (context.applicationContext as GeneratedComponentManager<Any?>).generatedComponent() as ServiceContainer
        container.avatarCache.get().refreshAvatars()
    }
}
