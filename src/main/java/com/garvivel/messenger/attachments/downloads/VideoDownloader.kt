/*
 * Runs as a WorkManager background job that copies one video attachment into the device's shared
 * video library and records the resulting content Uri against its download row. doWork reads the
 * attachment id from the input data and loads the attachment and its download row, opening each
 * database first if it is closed. It ends successfully when anything is missing or a local Uri
 * already exists. downloadVideo streams the video through a media data source and stores the Uri;
 * after repeated download failures, or on any other error, it writes an error message to the row
 * instead. getOrCreateMediaUri looks for an earlier library entry by a tag built from package,
 * account, message and attachment ids, and otherwise inserts a new entry, copies the bytes in and
 * publishes it.
 */
package com.garvivel.messenger.attachments.downloads

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import unnamed.Accounts
import unnamed.DownloadRef as Attachment
import unnamed.Checks
import androidx.media3.datasource.DataSpec as DataRequest
import unnamed.DataSourceFactoryHolder
import androidx.media3.datasource.DataSourceInputStream as DataSourceStream
import androidx.media3.datasource.DataSourceUtil as DataSources
import unnamed.DbOpener
import unnamed.getDb
import unnamed.DownloadException
import unnamed.CrashReporter as ErrorReporter
import unnamed.Logger

@OptIn(ExperimentalUuidApi::class)
class VideoDownloader(
    context: Context,
    parameters: WorkerParameters,
    val downloadsDatabase: DbOpener<DownloadsDatabase>,
    val messagesDatabase: DbOpener<MessagesDatabase>,
    val dataSourceFactory: DataSourceFactoryHolder,
) : CoroutineWorker(context, parameters) {
    /**
     * Every unusable request (bad id, missing attachment or download row, file already stored)
     * returns success rather than failure, so WorkManager never schedules a retry for it; only
     * downloadVideo can ask for a retry.
     */
    override suspend fun doWork(): Result {
        // -1 is the default when the "id" key is absent, so the next check rejects both a missing
        // key and any negative id.
        val attId = inputData.getLong("id", -1L)
        if (attId < 0) {
            if (Logger.isLoggable(6, "video.downloads")) {
                Logger.log(6, "video.downloads", "Invalid download request. Must contains valid download ID", null)
            }
            return Result.success()
        }

        // When the database is closed, the query is wrapped in a cold flow that opens the database
        // on collection; firstOrNull takes only the current row and stops, and a null row ends the
        // work.
        val att =
            (
                if (messagesDatabase.isOpen) {
                    messagesDatabase.getDb().getFriendRequestDao().observeAttachment(attId)
                } else {
                    flow {
                        messagesDatabase.open()
                        emitAll(messagesDatabase.getDb().getFriendRequestDao().observeAttachment(attId))
                    }
                }
            ).firstOrNull() ?: return Result.success()

        // Follows the same open-then-observe pattern as above, keyed by the attachment's own id
        // rather than the input id.
        val downloadEntry =
            (
                if (downloadsDatabase.isOpen) {
                    downloadsDatabase.getDb().downloadsDao().observeDownload(att.id)
                } else {
                    flow {
                        downloadsDatabase.open()
                        emitAll(downloadsDatabase.getDb().downloadsDao().observeDownload(att.id))
                    }
                }
            ).firstOrNull() ?: return Result.success()

        // A non-null local Uri means an earlier run already stored the file, so no second copy is
        // made.
        if (downloadEntry.localUri != null) {
            if (Logger.isLoggable(5, "video.downloads")) {
                Logger.log(5, "video.downloads", "trying to redownload attachments", null)
            }
            return Result.success()
        }

        if (Logger.isLoggable(4, "video.downloads")) {
            Logger.log(4, "video.downloads", "downloading ${att.id}", null)
        }
        return coroutineScope { downloadVideo(att, att.messageId) }
    }

    suspend fun downloadVideo(
        attachment: Attachment,
        messageId: Long,
    ): Result {
        // Without a current account the library tag cannot be built, so the work ends successfully
        // without writing any state.
        val accountId = Accounts.current(applicationContext)?.id ?: return Result.success()
        val tracker = dataSourceFactory.factory.createDataSource()
        val uri = Uri.parse(attachment.url)
        // A GET of the whole video from its start, keyed by the attachment id for the cache.
        val spec = DataRequest.Builder()
            .setUri(uri)
            .setLength(attachment.size)
            .setKey(attachment.id.toString())
            .build()
        try {
            // The copy runs on the IO dispatcher, reading through the tracker data source, which
            // the finally block closes whichever way this try exits.
            val mediaUri = withContext(Dispatchers.IO) {
                getOrCreateMediaUri(accountId, attachment, messageId, DataSourceStream(tracker, spec))
            }
            if (!downloadsDatabase.isOpen) {
                downloadsDatabase.open()
            }
            downloadsDatabase.getDb().downloadsDao().setMediaUri(attachment.id, mediaUri.toString())
        } catch (e: DownloadException) {
            ErrorReporter.report("video.downloads", e.reason)
            // give up after a few attempts and record the failure
            if (runAttemptCount < 5) {
                return Result.retry()
            }
            if (!downloadsDatabase.isOpen) {
                downloadsDatabase.open()
            }
            downloadsDatabase.getDb().downloadsDao().setError(attachment.id, e.localizedMessage ?: "download error")
        } catch (e: Throwable) {
            ErrorReporter.report("video.downloads", e)
            // Cancellation is reported but leaves the download row unchanged, so a stopped job
            // records no error.
            if (e is CancellationException) {
                return Result.success()
            }
            if (!downloadsDatabase.isOpen) {
                downloadsDatabase.open()
            }
            downloadsDatabase.getDb().downloadsDao().setError(attachment.id, e.localizedMessage ?: "unexpected error")
        } finally {
            DataSources.closeQuietly(tracker)
        }
        return Result.success()
    }

    suspend fun getOrCreateMediaUri(
        accountId: Uuid,
        attachment: Attachment,
        messageId: Long,
        input: DataSourceStream,
    ): Uri {
        val cResolver = applicationContext.contentResolver
        // From Android Q the primary external volume is named explicitly; older versions use the
        // fixed external video Uri.
        val volume =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
        // This tag ties a library entry to one account, message and attachment; the query below
        // matches it exactly to find an entry written by an earlier run.
        val tag = "${applicationContext.packageName}:$accountId:$messageId:${attachment.id}"

        try {
            val oldEntryCursor =
                cResolver.query(
                    volume,
                    arrayOf(MediaStore.Video.Media._ID),
                    "${MediaStore.Video.Media.TAGS} = ?",
                    arrayOf(tag),
                    null,
                )
            // Yields -1 when the cursor is null, empty or lacks the _ID column, so only a found
            // positive id leads to reuse.
            val oldMediaId =
                oldEntryCursor?.use { cursor ->
                    @Suppress("LABELED_EXPRESSION")
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                        if (columnIndex >= 0) {
                            return@use cursor.getLong(columnIndex)
                        }
                    }
                    -1L
                } ?: -1L

            if (oldMediaId > 0L) {
                if (Logger.isLoggable(4, "video.downloads")) {
                    Logger.log(4, "video.downloads", "media already in library. Reusing it: $oldMediaId", null)
                }
                val mediaUri = ContentUris.withAppendedId(volume, oldMediaId)
                var reuse = true
                // Before Q, the entry is opened for reading to check that its file still exists;
                // from Q on, the entry is reused without this check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    try {
                        val descriptor = cResolver.openAssetFileDescriptor(mediaUri, "r")
                        if (descriptor != null) {
                            descriptor.close()
                            return mediaUri
                        }
                    } catch (e: Throwable) {
                        // file may have been moved/removed in the meantime
                        if (Logger.isLoggable(5, "video.downloads")) {
                            Logger.log(5, "video.downloads", "Failed to open media file. Removing media entry", e)
                        }
                        // delete old entry
                        @Suppress("SwallowedException")
                        try {
                            cResolver.delete(mediaUri, null, null)
                        } catch (e: Throwable) {
                            Logger.logError("video.downloads", e)
                        }
                        // Clearing reuse makes the code fall through and create a fresh entry
                        // below.
                        reuse = false
                    }
                }
                if (reuse) {
                    return mediaUri
                }
            }
        } catch (e: Throwable) {
            // A failure anywhere in the lookup is only reported; a new entry is then created as if
            // none existed.
            ErrorReporter.report("video.downloads", e)
        }

        // For example, attachment 42 named clip.mp4 gets the display name 42-clip.mp4.
        val newFileName = "${attachment.id}-${attachment.fileName}"
        val newValues =
            ContentValues().apply {
                // MediaStore date columns are in seconds, hence the division of the millisecond
                // clock.
                val now = System.currentTimeMillis() / 1000
                put(MediaStore.Video.Media.TAGS, tag)
                put(MediaStore.Video.Media.DISPLAY_NAME, newFileName)
                put(MediaStore.Video.Media.MIME_TYPE, attachment.mimeType)
                put(MediaStore.Video.Media.DATE_ADDED, now)
                put(MediaStore.Video.Media.DATE_MODIFIED, now)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Q the entry is inserted as pending, hidden from other apps, with an
                    // expiry 480 seconds after now, so the system can clean up an entry left
                    // pending by a failed copy.
                    put(MediaStore.Video.Media.IS_PENDING, 1)
                    put(MediaStore.Video.Media.DATE_EXPIRES, now + 480L)
                }
            }
        val mediaUri: Uri? = cResolver.insert(volume, newValues)
        if (mediaUri == null) {
            // error throws an IllegalStateException with this message, which downloadVideo then
            // stores as the download's error.
            error("file creation failed")
        }
        if (Logger.isLoggable(4, "video.downloads")) {
            Logger.log(4, "video.downloads", "Creating new media entry with Uri: $mediaUri", null)
        }
        try {
            val stream = cResolver.openOutputStream(mediaUri)!!
            stream.use { out ->
                withContext(Dispatchers.IO) {
                    input.copyTo(out)
                }
            }
            // If the job was cancelled during the copy this throws, and the catch below deletes
            // the partly written entry instead of publishing it.
            currentCoroutineContext().ensureActive()
            // Clearing the values first means the update changes only the pending flag and expiry,
            // which publishes the finished file and removes its expiry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                newValues.clear()
                newValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                newValues.putNull(MediaStore.Video.Media.DATE_EXPIRES)
                cResolver.update(mediaUri, newValues, null, null)
            }
            return mediaUri
        } catch (e: Throwable) {
            @Suppress("SwallowedException")
            try {
                cResolver.delete(mediaUri, null, null)
            } catch (e: Throwable) {
                Logger.logError("video.downloads", e)
            }
            throw e
        }
    }
}
