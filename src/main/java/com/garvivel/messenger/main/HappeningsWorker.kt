/*
 * Syncs locally stored animation and wallpaper happenings with the list the server returns. doWork
 * first collects the server ids. It then walks the database rows: rows the server no longer lists
 * lose their file and their row, and the rest are kept. Next it goes through the server items,
 * refreshing the schedule of kept ones and downloading the others through downloadAnimation or
 * downloadWallpaper before inserting a MediaCacheEntry. The database is checked and opened before
 * each block of access. Download or insert failures turn the final result into a retry, up to the
 * attempt limit.
 */
package com.garvivel.messenger.main

import unnamed.getDb
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.happening.HappeningDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AnimationItem
import unnamed.ApiError
import unnamed.EmptyResult as ApiFailure
import unnamed.ApiSuccess
import unnamed.BackgroundKind
import unnamed.DbOpener
import unnamed.ErrorLogger
import unnamed.HappeningItem
import io.ktor.client.HttpClient
import unnamed.ItemList
import unnamed.LogUtils
import unnamed.MediaCacheEntry
import unnamed.UnsupportedItem
import unnamed.WallpaperItem
import unnamed.ApiClient as WebServiceBase
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.copyAndClose
import io.ktor.http.isSuccess
import unnamed.AssetRegistry.findNumber as parameterValue
import io.ktor.client.request.prepareGet
import unnamed.removeFile
import unnamed.media
import unnamed.name
import unnamed.url
import unnamed.parameter
import kotlin.io.resolve as resolveChild
import unnamed.MediaFileLoader.cacheDir as storeFile
import io.ktor.util.cio.writeChannel
import java.io.File
import java.io.IOException

/**
 * A [CoroutineWorker] that :
 * - Downloads animations and wallpapers listed by the server and records them in the happening database
 * - Removes animations and wallpaper files that are not referenced anymore.
 */
class HappeningsWorker(
    context: Context,
    parameters: WorkerParameters,
    val httpClient: HttpClient,
    val database: DbOpener<HappeningDatabase>,
    val apiClient: WebServiceBase
) : CoroutineWorker(context, parameters) {

    /**
     * Tag shared by every isLoggable check, log call and ErrorLogger call in this worker.
     */
    val logTag = "happening"

    override suspend fun doWork(): Result {
        if (LogUtils.isLoggable(Log.INFO, logTag)) {
            LogUtils.log(Log.INFO, logTag, "fetch happenings", null)
        }

        // A non-fatal ApiError retries while runAttemptCount is at most 5, so attempts 0 to 5
        // retry and attempt 6 fails. A fatal ApiError or an ApiFailure fails at once, before any
        // pruning or downloading happens.
        val happenings = when (val response = apiClient.get<ItemList<HappeningItem>>("happenings")) {
            is ApiSuccess -> response.value as ItemList<HappeningItem>
            is ApiError -> return if (!response.isFatal && runAttemptCount <= 5) {
                Result.retry()
            } else {
                Result.failure()
            }
            is ApiFailure -> return Result.failure()
        }

        // Filled only with keys of local rows the server still lists; the download loop uses it to
        // choose between refresh and download. Server items whose id() is null never enter
        // serverHappenings.
        val downloadedHappenings = HashSet<String>()
        val serverHappenings = HashSet<String>()
        happenings.forEach { happeningItem ->
            happeningItem.id()?.let { serverHappenings.add(it) }
        }

        if (!database.isOpen) {
            database.open()
        }

        // Remove happening that are not referenced anymore
        val localHappenings = database.getDb<HappeningDatabase>().getHappeningDao().all()

        for (localHappening in localHappenings) {
            val key = localHappening.cacheKey
            // A row whose cacheKey is absent from the server set is stale. Its file is removed
            // before its row is deleted, inside one IO block. If the file removal throws, the row
            // stays and pruning is tried again on the next run. This does not set the error flag.
            if (!serverHappenings.contains(key)) {
                // Prune old happening
                if (LogUtils.isLoggable(Log.INFO, logTag)) {
                    LogUtils.log(Log.INFO, logTag, "prune old happening: ${key}", null)
                }
                try {
                    withContext(Dispatchers.IO) {
                        removeHappeningFile(localHappening)
                        database.getDb<HappeningDatabase>().getHappeningDao().delete(key)
                    }
                } catch (e: Throwable) {
                    ErrorLogger.log(logTag, e)
                }
            } else {
                downloadedHappenings.add(key)
            }
        }

        var error = false

        // Download happenings that are missing
        happenings.forEach { happeningItem ->
            if (downloadedHappenings.contains(happeningItem.id())) {
                // happening already downloaded: only refresh its schedule
                val parameter = when (happeningItem) {
                    is AnimationItem -> happeningItem.media.parameter
                    is WallpaperItem -> happeningItem.media.parameter
                    is UnsupportedItem -> return@forEach
                }
                if (LogUtils.isLoggable(Log.DEBUG, logTag)) {
                    LogUtils.log(Log.DEBUG, logTag, "happening already fetched: ${happeningItem.id()}", null)
                }
                if (!database.isOpen) {
                    database.open()
                }
                val dao = database.getDb<HappeningDatabase>().getHappeningDao()
                // Refreshes the schedule of a kept happening. A null end time is stored as
                // Long.MAX_VALUE, and a parameter that parameterValue cannot resolve is stored as
                // 0.
                dao.update(
                    happeningItem.id(),
                    happeningItem.startTime(),
                    happeningItem.endTime() ?: Long.MAX_VALUE,
                    parameterValue(parameter) ?: 0
                )
            } else {
                // Download happening
                try {
                    if (LogUtils.isLoggable(Log.INFO, logTag)) {
                        LogUtils.log(Log.INFO, logTag, "downloading happening: ${happeningItem.id()}", null)
                    }

                    val parameter: Int
                    val (kind, fileName) = when (happeningItem) {
                        is AnimationItem -> {
                            parameter = happeningItem.media.parameter
                            BackgroundKind.Animation to downloadAnimation(happeningItem)
                        }
                        is WallpaperItem -> {
                            parameter = happeningItem.media.parameter
                            BackgroundKind.WallPaper to downloadWallpaper(happeningItem)
                        }
                        is UnsupportedItem -> return@forEach
                    }

                    // A null or empty file name skips the insert without setting the error flag,
                    // so the worker can still succeed.
                    if (fileName.isNullOrEmpty()) {
                        return@forEach
                    }

                    if (LogUtils.isLoggable(Log.INFO, logTag)) {
                        LogUtils.log(Log.INFO, logTag, "updating happening database: ${happeningItem.id()}", null)
                    }
                    if (!database.isOpen) {
                        database.open()
                    }
                    val dao = database.getDb<HappeningDatabase>().getHappeningDao()
                    dao.insert(
                        MediaCacheEntry(
                            happeningItem.id(),
                            happeningItem.startTime(),
                            happeningItem.endTime() ?: Long.MAX_VALUE,
                            kind,
                            fileName,
                            parameterValue(parameter) ?: 0,
                            false
                        )
                    )
                } catch (e: Throwable) {
                    ErrorLogger.log(logTag, e)
                    // The loop keeps going after a failure, so the remaining happenings are still
                    // processed in this run.
                    error = true
                }
            }
        }

        // Same limit as the API retry: with runAttemptCount 3 the result is retry, with 6 it is
        // failure.
        return if (error) {
            if (runAttemptCount > 5) {
                Result.failure()
            } else {
                Result.retry()
            }
        } else {
            // All done
            Result.success()
        }
    }

    /**
     * Remove stored wall paper and animation file.
     */
    suspend fun removeHappeningFile(happening: MediaCacheEntry) {
        // Animations are removed with deleteRecursively, which also handles a directory.
        // Wallpapers go through removeFile. A null file from the loader means nothing is removed.
        when (happening.kind) {
            BackgroundKind.Animation -> happening.loadAnimationFile(applicationContext)?.deleteRecursively()
            BackgroundKind.WallPaper -> happening.loadWallpaperFile(applicationContext)?.removeFile()
        }
    }

    /**
     * Download animation file.
     */
    @Throws(IOException::class)
    suspend fun downloadAnimation(happening: AnimationItem): String? {
        val url = happening.media.url

        // A non-success status throws IOException, which the try in doWork catches, logs and turns
        // into the error flag.
        val response = httpClient.prepareGet(url).execute()

        if (!response.status.isSuccess()) {
            throw IOException("unexpected status code: ${response.status}")
        }

        val storeFile = storeFile(applicationContext)
        // The animation file is named after the happening id inside the cache directory. Its bare
        // name is what doWork stores in the entry.
        val file = storeFile.resolveChild(happening.id())
        // The body is streamed into the file on the IO dispatcher, and the channels are closed
        // after copying.
        return withContext(Dispatchers.IO) {
            response.bodyAsChannel().copyAndClose(file.writeChannel())
            file.name
        }
    }

    /**
     * Download wallpaper file.
     */
    @Throws(IOException::class)
    suspend fun downloadWallpaper(happening: WallpaperItem): String {
        val url = happening.media.url

        val response = httpClient.prepareGet(url).execute()

        if (!response.status.isSuccess()) {
            throw IOException("unexpected status code: ${response.status}")
        }

        val storeFile = storeFile(applicationContext)
        // The name is the happening name plus the last path segment of the request URL. For
        // example, name "winter" and a path ending "img/snow.jpg" give "winter-snow.jpg".
        val file = storeFile.resolveChild("${happening.name}-${response.call.request.url.pathSegments.last()}")
        // Write to a temporary file first, then move it in place
        val partFile = File(file.parent, "${file.name}.part")
        // Clears any .part file left by an earlier run before writing a new one.
        partFile.deleteRecursively()
        response.bodyAsChannel().copyAndClose(partFile.writeChannel())
        // Removes the existing target so the rename can move the finished .part file into its
        // place.
        file.deleteRecursively()
        partFile.renameTo(file)
        return file.name
    }

}
