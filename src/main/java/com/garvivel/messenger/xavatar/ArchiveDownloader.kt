/*
 * Runs as a WorkManager coroutine job that syncs avatar item archives with the server. doWork
 * fetches the remote archive list and builds a uid map from the bundled catalog. It then prunes
 * stored archives that the bundle already matches or exceeds, and merges the rest so the map holds
 * the newest known version per uid. Any remote archive missing from the map, or newer, is unzipped
 * by downloadArchive and then inserted into the database. Download errors go through logError and
 * end the run as a retry, or as a failure after more than five attempts.
 */
package com.garvivel.messenger.xavatar

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import appwidget.Widgets

import catalog.XavatarCatalog

import com.garvivel.messenger.model.xavatar.XavatarDatabase
import com.garvivel.messenger.model.xavatar.catalog.JsonItemArchive

import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.zip.ZipInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import network.await

import okhttp3.Call
import okhttp3.Request

import remote.ApiClient
import remote.ApiError
import remote.ApiFailure
import remote.ApiSuccess

import storage.archiveDirectory

import utils.FirebaseUtils

import widget.WidgetUpdater

import xavatar.XavatarItemArchive

/**
 * http, db and api are extra constructor parameters, so the default WorkManager factory cannot
 * create this worker; a custom factory must supply them.
 */
class ArchiveDownloader(
    appContext: Context,
    params: WorkerParameters,
    val http: Call.Factory,
    val db: XavatarDatabase,
    val api: ApiClient,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        L.d { "checking available archives" }

        val result = api.call { it.archives() }

        val archives = when (result) {
            is ApiFailure -> {
                return Result.failure()
            }

            is ApiError -> {
                // A non-fatal error retries while runAttemptCount, which starts at 0, is at most
                // 5. So the first six runs may retry and the seventh fails.
                return if (!result.isFatal && runAttemptCount <= 5) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }

            is ApiSuccess -> {
                result.data
            }
        }

        // Bundled archives get lid 0 because they have no database row; the mutable HashMap lets
        // stored entries replace them below.
        val currentArchives = XavatarCatalog.archives.map { archive ->
            XavatarItemArchive(
                lid = 0,
                uid = archive.uid,
                version = archive.version
            )
        }.associateByTo(HashMap<UUID, XavatarItemArchive>()) { it.uid }


        val archivesInDb = db.archiveDao().getAll()

        var hasError = false
        // Delete downloaded archives that the bundled catalog already covers
        archivesInDb.forEach { archive ->
            val currentArchive = currentArchives[archive.uid]
            // Example: with bundled version 3 and stored version 2, the stored copy's files and
            // row are removed; with stored version 4, it replaces the bundled entry in the map
            // instead.
            if (currentArchive != null && currentArchive.version >= archive.version) {
                try {
                    archiveDirectory(applicationContext, archive.uid).deleteRecursively()
                    db.archiveDao().delete(archive.lid)
                } catch (e: Throwable) {
                    // A failed delete is logged but does not set hasError, so it never causes a
                    // retry.
                    logError(e)
                }
            } else {
                currentArchives[archive.uid] = archive
            }
        }

        // Download remote archives
        archives.forEach { archive ->
            val currentArchive = currentArchives[archive.uid]
            // Example: if the map holds version 3, a remote version 3 is skipped and version 4 is
            // downloaded; uids not in the map are always downloaded.
            if (currentArchive == null || currentArchive.version < archive.version) {
                try {
                    downloadArchive(archive)

                    L.i { "updating archive database: " + archive.uid }
                    // The row is written only after unpacking succeeds, so a failed download
                    // leaves no database entry for the new version.
                    db.archiveDao().insert(archive)

                    // Widgets are refreshed only when an older version was replaced, not on a
                    // first install.
                    if (currentArchive != null) {
                        WidgetUpdater.update(Widgets.of(applicationContext))
                    }
                } catch (e: Throwable) {
                    logError(e)
                    // The remaining archives are still attempted; the flag only decides the final
                    // result.
                    hasError = true
                }
            }
        }


        return if (hasError) {
            if (runAttemptCount > 5) {
                Result.failure()
            } else Result.retry()
        } else Result.success()
    }


    private suspend fun downloadArchive(archive: JsonItemArchive) {
        L.i { "downloading archive: " + archive.uid }
        val url = archive.url

        val request = Request.Builder().apply {
            url(url)
        }.build()

        // use closes the response, and its body stream with it, even when unpacking throws.
        http.newCall(request).await().use { archiveResponse ->
            if (!archiveResponse.isSuccessful) {
                throw java.io.IOException("unexpected status code: " + archiveResponse.code)
            }

            val body = archiveResponse.body
                ?: throw java.io.IOException("Response OK, but no body available ?")


            // Unpacking is blocking stream and file I/O, so it moves off CoroutineWorker's default
            // dispatcher.
            withContext(Dispatchers.IO) {
                // Unpack the archive into its own directory
                val directory = archiveDirectory(applicationContext, archive.uid)
                ZipInputStream(body.byteStream()).use { zip ->
                    var entry = zip.nextEntry
                    while (entry != null) {
                        val file = File(directory, entry.name)
                        // Rejects entries whose resolved path leaves the archive directory, for
                        // example names containing ../. The appended separator also rejects
                        // sibling directories that share the same prefix.
                        if (!file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                            throw java.io.IOException("invalid archive entry: " + entry.name)
                        }
                        if (entry.isDirectory) {
                            file.mkdirs()
                        } else {
                            file.parentFile?.mkdirs()
                            // copyTo reads only the current entry, because ZipInputStream reports
                            // end of stream at each entry boundary.
                            file.outputStream().use { zip.copyTo(it) }
                        }
                        entry = zip.nextEntry
                    }
                }
            }
        }
    }

    private fun logError(e: Throwable) {
        // Coroutine cancellation surfaces as this exception type, so a stopped worker is not
        // reported as an error.
        if (e is CancellationException) {
            // Nothing to be logged
            return
        }

        L.e { "" to e }
        // Connection, DNS and timeout failures are logged locally only; every other error is also
        // sent to Crashlytics.
        if (e !is java.net.ConnectException && e !is java.net.UnknownHostException && e !is java.net.SocketTimeoutException) {
            FirebaseUtils.crashlytics().recordException(e)
        }
    }
}
