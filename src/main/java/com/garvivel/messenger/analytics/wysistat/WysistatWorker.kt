/*
 * Uploads stored tracking events one at a time as GET requests, deleting each one once it is
 * accepted or discarded. doWork reads the oldest pending event, passes it to sendEvent, deletes
 * it, then fetches the next, pausing 250 ms between sends. A failed send stops the loop with
 * Result.retry(), so that event and all later ones stay stored for the next run.
 */
package com.garvivel.messenger.analytics.wysistat

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garvivel.messenger.analytics.AnalyticsDatabase
import io.ktor.http.append
import kotlinx.coroutines.delay
import unnamed.ApiError
import unnamed.DbOpener
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.LogUtils
import unnamed.PlatformCompat
import unnamed.WysistatEvent
import unnamed.WysistatSender
import kotlin.time.Duration.Companion.milliseconds

private const val TAG = "analytics.wysistat"

internal class WysistatWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val sender: WysistatSender,
    private val databaseProvider: DbOpener<AnalyticsDatabase>,
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * Reset to 0 whenever the worker starts; nothing in this class sets it to anything else.
         */
        var lastSyncTime: Long = 0
    }

    override suspend fun doWork(): Result {
        if (LogUtils.isLoggable(Log.INFO, TAG)) {
            LogUtils.log(Log.INFO, TAG, "send pending events", null)
        }
        lastSyncTime = 0

        // getPendingEvent yields null when nothing is stored, so an empty table ends the work at
        // once with success.
        var event = databaseProvider.ensureOpen().historyDao().getPendingEvent()
        while (event != null) {
            val result = sendEvent(event)
            if (!result) {
                return Result.retry()
            }
            val db = databaseProvider.ensureOpen()
            db.historyDao().deleteEvent(event)
            // The next event is read only after the delete, so an event that was just sent is not
            // picked up again.
            event = db.historyDao().getPendingEvent()
            // events are sent one at a time, spaced out
            if (event != null) {
                delay(250.milliseconds)
            }
        }

        return Result.success()
    }

    // Returns true when the event can be removed from the database, false when it must be retried.
    suspend fun sendEvent(event: WysistatEvent): Boolean {
        // In mock mode no request is made and true is returned, so the event is still deleted.
        if (PlatformCompat.isMockEnabled(applicationContext)) {
            if (LogUtils.isLoggable(Log.INFO, TAG)) {
                LogUtils.log(Log.INFO, TAG, "[mock] send page: ${event.cookie.id} / ${event.page}", null)
            }
            return true
        }

        // The account forms part of the path, and the event writes its own fields into the query
        // string.
        val status = sender.get<Unit>("images/${event.account}/compteur.php") {
            headers.append("Referer", "http://www.mobile-wysistat.com")
            url { event.writeToParameters(parameters) }
        }

        // An API error counts as handled, so the event is dropped; any other error returns false,
        // which makes doWork retry.
        return when (status) {
            is EndpointSuccess, is EmptyResult -> true
            is ApiError -> {
                if (status.isApiError) {
                    if (LogUtils.isLoggable(Log.ERROR, TAG)) {
                        LogUtils.log(Log.ERROR, TAG, "API Server error while sending tracking events. Discarding them: $event", null)
                    }
                    true
                } else {
                    if (status.cause != null) {
                        val cause = status.cause
                        if (LogUtils.isLoggable(Log.WARN, TAG)) {
                            LogUtils.log(Log.WARN, TAG, "Network Server error while sending tracking event. Schedule retry", cause)
                        }
                    } else {
                        if (LogUtils.isLoggable(Log.WARN, TAG)) {
                            LogUtils.log(Log.WARN, TAG, "Internal Server error while sending tracking event. Schedule retry", null)
                        }
                    }
                    false
                }
            }
        }
    }
}
