package com.garvivel.messenger.attachments.downloads

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DataSourceFactoryHolder
import unnamed.DbOpener
import unnamed.DownloadRef
import unnamed.VideoDownloadCoroutine
import unnamed.getDb

/**
 * The video download manager: the download state of a video attachment, as the chat's video rows
 * show it, and starting or cancelling its [VideoDownloader] work. Each download is one unique work
 * named and tagged "video.download.<attachment id>", with the attachment id as its "id" input.
 */
class VideoDownloadManager(
    @JvmField val context: Context,
    @JvmField val downloadsDatabase: DbOpener<DownloadsDatabase>,
    /** The player's data source: the media cache over the app's HTTP client (the attachment video page plays through it). */
    @JvmField val sourceSupplier: DataSourceFactoryHolder,
) {
    /**
     * The attachment's download state, again each time its Download row or its work changes: null
     * while it has no row, then as [VideoDownloadCoroutine] reads the row and the work.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun fetchDownloadState(id: Long): Flow<Any?> =
        downloadRow(id).transformLatest { entry -> VideoDownloadCoroutine(this@VideoDownloadManager, id, this, entry) }

    /** The Download row, opening the database first when it is not open yet, as VideoDownloader reads it. */
    private fun downloadRow(id: Long) =
        if (downloadsDatabase.isOpen) {
            downloadsDatabase.getDb().downloadsDao().observeDownload(id)
        } else {
            flow {
                downloadsDatabase.open()
                emitAll(downloadsDatabase.getDb().downloadsDao().observeDownload(id))
            }
        }

    /**
     * Starts the download of the video: a fresh Download row (a failed one is replaced, so the
     * download can start again), then the work, kept if it is already queued or running. The work
     * waits for a network.
     */
    suspend fun handleDownload(attachment: DownloadRef, chatId: Long) {
        downloadsDatabase.open()
        val database = downloadsDatabase.getDb()
        // Room refuses transactions on the main thread, where the row's click starts this.
        withContext(Dispatchers.IO) {
            database.runInTransaction {
                database.openHelper.writableDatabase.execSQL(
                    "INSERT OR REPLACE INTO `Download` (`id`,`chatId`,`mediaUri`,`failureReason`) VALUES (?,?,NULL,NULL)",
                    arrayOf<Any?>(attachment.id, chatId),
                )
            }
        }
        val name = workName(attachment.id)
        val request = OneTimeWorkRequestBuilder<VideoDownloader>()
            .setInputData(workDataOf("id" to attachment.id))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(name)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, request)
    }

    /**
     * Starts the download from a screen outside a chat (the attachment video page): a null chat id
     * is stored as 0, the id that the downloads list reads as no chat (it shows such a row only in
     * its unfiltered list). Runs on its own, as the page's save button asks and does not wait.
     */
    fun handleDownload(attachment: DownloadRef, chatId: Long?): Job =
        CoroutineScope(Dispatchers.IO).launch { handleDownload(attachment, chatId ?: 0L) }

    /** Cancels the attachment's download work; the row stays, so the state shows the cancelled work. */
    fun cancelDownload(id: Long) {
        WorkManager.getInstance(context).cancelUniqueWork(workName(id))
    }

    private fun workName(id: Long): String = "video.download.$id"
}
