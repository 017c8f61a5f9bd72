package com.garvivel.messenger.analytics

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import unnamed.AnalyticsEvent
import unnamed.ApiError
import unnamed.DbOpener
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.LogUtils
import unnamed.PlatformCompat
import unnamed.TrackBatchRequest
import unnamed.EndpointResult

private const val TAG = "analytics.native"

internal class AnalyticsImpl {

    class Worker(
        context: Context,
        workerParams: WorkerParameters,
        private val sender: TrackBatchRequest,
        private val databaseProvider: DbOpener<AnalyticsDatabase>,
    ) : CoroutineWorker(context, workerParams) {

        companion object {
            @Volatile
            var lastSyncTime: Long = 0

            /**
             * Schedules the upload of the stored events: one pending send at a time (lastSyncTime
             * is the time it was scheduled, reset when the worker starts), five minutes later, on
             * a network; APPEND keeps a request behind one already running.
             */
            @Synchronized
            fun scheduleAnalyticsSend(context: Context) {
                if (lastSyncTime != 0L) return
                val request = OneTimeWorkRequest.Builder(Worker::class.java)
                    .setInitialDelay(5, TimeUnit.MINUTES)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build()
                WorkManager.getInstance(context).enqueueUniqueWork("analytics.send", ExistingWorkPolicy.APPEND, request)
                lastSyncTime = System.currentTimeMillis()
            }
        }

        override suspend fun doWork(): Result {
            if (LogUtils.isLoggable(Log.INFO, TAG)) {
                LogUtils.log(Log.INFO, TAG, "send pending events", null)
            }
            // Reset before any upload, so the shared value reads zero while a run is in progress.
            lastSyncTime = 0

            val events = databaseProvider.ensureOpen().eventDao().queryEvents()
            // events are uploaded in batches of 256
            for (batch in events.chunked(256)) {
                val result = sendBatch(batch)
                if (result) {
                    // Everything up to and including the last id of this batch is deleted, so a
                    // later batch is never resent after an earlier one succeeds.
                    databaseProvider.ensureOpen().eventDao().deleteEvents(batch.last().id)
                } else {
                    // Batches already sent are gone from the database, so the retry restarts from
                    // the first unsent batch.
                    return Result.retry()
                }
            }
            return Result.success()
        }

        // Returns true when the batch can be removed from the database, false when it must be retried.
        suspend fun sendBatch(events: List<AnalyticsEvent>): Boolean {
            // In mock mode nothing is sent and every batch counts as delivered, so the queue is
            // emptied.
            if (PlatformCompat.isMockEnabled(applicationContext)) {
                return true
            }

            val status = sender.sendBatch(events) as EndpointResult
            return when (status) {
                is EndpointSuccess, is EmptyResult -> true
                is ApiError -> {
                    // A server-side rejection is treated as permanent: the batch is dropped rather
                    // than retried forever.
                    if (status.isApiError) {
                        if (LogUtils.isLoggable(Log.ERROR, TAG)) {
                            LogUtils.log(Log.ERROR, TAG, "API Server error while sending tracking events. Discarding them: $events", null)
                        }
                        true
                    } else {
                        if (status.cause != null) {
                            val cause = status.cause
                            if (LogUtils.isLoggable(Log.WARN, TAG)) {
                                LogUtils.log(Log.WARN, TAG, "Network Server error while sending tracking event. Schedule retry", cause)
                            }
                        } else if (LogUtils.isLoggable(Log.WARN, TAG)) {
                            LogUtils.log(Log.WARN, TAG, "Internal Server error while sending tracking event. Schedule retry", null)
                        }
                        false
                    }
                }
            }
        }
    }
}
