/*
 * Fetches the list of available item archives and brings local archive storage up to date. Bundled
 * archives and database records are merged into one map from id to record. Stored records whose
 * version is not above an entry already in that map are deleted from disk and database. Each
 * listed archive whose version is above its map entry, or that has no entry, is then downloaded
 * and inserted. Failures lead to a retry until the run attempt count passes 5.
 */
package com.garvivel.messenger.xavatar.packs

import android.content.Context
import android.util.Log

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.garvivel.messenger.xavatar.XavatarDatabase

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ArchiveFiles
import unnamed.ArchiveRecord
import unnamed.ArchiveRepository
import unnamed.CrashReporter
import unnamed.DbOpener
import unnamed.getDb
import unnamed.ApiError as EndpointError
import unnamed.EmptyResult as EndpointFailure
import unnamed.EndpointSuccess
import unnamed.FileUtils
import unnamed.ItemArchive
import unnamed.Logger
import unnamed.ApiClient as TaskContinuation
import unnamed.XavatarCache
import unnamed.builtinArchives
import unnamed.archiveDao
import unnamed.getAll
import unnamed.id
import unnamed.insert
import unnamed.isPermanent
import unnamed.version

/**
 * The opt-in covers the Uuid keys of the installed map.
 */
@OptIn(ExperimentalUuidApi::class)
class DownloadArchivesWorker(
    context: Context,
    params: WorkerParameters,
    private val archiveRepository: ArchiveRepository,
    private val databaseProvider: DbOpener<*>,
    private val apiClient: TaskContinuation,
) : CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "xavatar"
    }

    override suspend fun doWork(): Result {
        val attempt = runAttemptCount

        if (Logger.isLoggable(Log.DEBUG, TAG)) {
            Logger.log(Log.DEBUG, TAG, "checking available archives", null)
        }

        val archives = when (val response = apiClient.get<ObjectList<ItemArchive>>("items/archives/v2")) {
            is EndpointSuccess -> response.value as ObjectList<ItemArchive>
            is EndpointError -> {
                // A non-permanent error retries while the attempt count is at most 5, so attempt 5
                // retries and attempt 6 fails. A permanent error, like the failure branch below,
                // fails at once.
                return if (!response.isPermanent && attempt <= 5) Result.retry() else Result.failure()
            }
            is EndpointFailure -> return Result.failure()
        }

        // Archives bundled with the app count as installed.
        val builtin = builtinArchives
        // An empty bundled set uses the shared empty list and allocates nothing.
        val bundled: ObjectList<ArchiveRecord> = if (builtin.isEmpty()) {
            emptyObjectList()
        } else {
            MutableObjectList<ArchiveRecord>(builtin.size).also { list ->
                list.ensureCapacity(list.size + builtin.size)
                builtin.forEach { list.add(ArchiveRecord(id = it.id, version = it.version)) }
            }
        }

        // Keyed by archive id, so a later record with the same id replaces an earlier one.
        val installed = MutableScatterMap<Uuid, ArchiveRecord>()
        bundled.forEach { installed[it.id] = it }

        // The open check is repeated before every later database access.
        if (!databaseProvider.isOpen) databaseProvider.open()
        val stored = (databaseProvider.getDb() as XavatarDatabase).archiveDao().getAll()
        for (record in stored) {
            val known = installed[record.id]
            // Example: a known version 3 against a stored version 3 deletes the stored one. A
            // stored version 4 replaces the entry instead. A failed delete is reported, and the
            // record stays out of the map.
            if (known != null && known.version >= record.version) {
                // A stored archive that is not newer than a known one is removed.
                try {
                    FileUtils.deleteRecursively(ArchiveFiles(record, applicationContext).directory())
                    if (!databaseProvider.isOpen) databaseProvider.open()
                    (databaseProvider.getDb() as XavatarDatabase).archiveDao().delete(record.id)
                } catch (e: Throwable) {
                    CrashReporter.report(TAG, e)
                }
            } else {
                installed[record.id] = record
            }
        }

        // This flag collects failures so that one bad archive does not stop the others.
        var failed = false
        archives.forEach { archive ->
            val current = installed[archive.id]
            // Example: a local version 4 skips a remote 4 and downloads a remote 5.
            if (current != null && current.version >= archive.version) return@forEach
            try {
                // The download comes first, so the record is inserted only after it returns
                // without throwing.
                downloadArchive(archive)
                if (Logger.isLoggable(Log.INFO, TAG)) {
                    Logger.log(Log.INFO, TAG, "updating archive database: ${archive.id}", null)
                }
                if (!databaseProvider.isOpen) databaseProvider.open()
                (databaseProvider.getDb() as XavatarDatabase).archiveDao().insert(archive)
                // The cache is cleared only when an existing version is replaced, not on a first
                // install.
                if (current != null) XavatarCache.invalidate(applicationContext)
            } catch (e: Throwable) {
                CrashReporter.report(TAG, e)
                failed = true
            }
        }

        if (failed) {
            // The threshold matches the endpoint retry above.
            return if (attempt > 5) Result.failure() else Result.retry()
        }
        return Result.success()
    }

    /**
     * Suspends on the IO dispatcher until the repository finishes. Exceptions reach the catch
     * block in doWork.
     */
    suspend fun downloadArchive(archive: ItemArchive) {
        if (Logger.isLoggable(Log.INFO, TAG)) {
            Logger.log(Log.INFO, TAG, "downloading archive: ${archive.id}", null)
        }

        withContext(Dispatchers.IO) {
            archiveRepository.download(archive)
        }
    }
}
