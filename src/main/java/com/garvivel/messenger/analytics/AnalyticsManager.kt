/*
 * Records analytics events in a local database and sends them to a server in batches in the
 * background. track stamps each event with a per-install session id kept in preferences and
 * inserts it on the supplied scope. When the insert asks for a send and none is pending, it
 * enqueues a one-off job that needs a network and waits five minutes. The nested Worker reads the
 * pending events in chunks of 256, sends each chunk and clears it once accepted. The shared
 * companion flag scheduled is set when the job is enqueued and cleared once the worker has read
 * the pending list.
 */
package com.garvivel.messenger.analytics

import android.content.Context
import android.os.Build
import androidx.core.content.edit
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.analytics.AnalyticsDatabase
import com.garvivel.messenger.model.analytics.AnalyticsEvent
import app.common.ktx.getString
import app.common.ktx.requireConnectedNetwork
import app.common.ktx.set
import app.messenger.core.ANALYTICS_ID_KEY
import unnamed.AppSettings
import app.messenger.core.analytics.AnalyticsApi
import app.messenger.core.api.ApiFailure
import app.messenger.core.api.ApiProvider
import app.messenger.core.api.ApiServerError
import app.messenger.core.api.ApiSuccess
import app.messenger.core.data.db.createDatabase
import unnamed.CrashReporter as ErrorReporter
import app.messenger.core.util.isTestMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit

class AnalyticsManager(private val context: Context, private val scope: CoroutineScope, private val settings: AppSettings) {

    /**
     * Opened on first use; reading writableDatabase forces the open here, so an
     * IllegalStateException is caught at this point, reported, and the file is deleted.
     */
    private val database: AnalyticsDatabase by lazy {
        AnalyticsDatabase.createDatabase(context, "analytics.db", false, AnalyticsDatabase::class.java).apply {
            try {
                openHelper.writableDatabase
            } catch (e: IllegalStateException) {
                // The database could not be opened: report it and drop the file
                ErrorReporter.report(e)
                context.deleteDatabase("analytics.db")
            }
        }
    }

    fun track(category: String, action: String, urgent: Boolean = false, data: String? = null) {
        Timber.d("track : %s/%s", category, action)

        // Maybe create a session id
        val sessionId: String = settings._prefs.getString(ANALYTICS_ID_KEY).takeUnless { it.isNullOrEmpty() } ?: run {
            val uuid = UUID.randomUUID().toString()
            settings._prefs.edit {
                set(ANALYTICS_ID_KEY, uuid)
            }
            uuid
        }

        val event = AnalyticsEvent(
            eventName = "$category/$action",
            sessionId = sessionId,
            time = System.currentTimeMillis(),
            platform = "android",
            platformVersion = Build.VERSION.RELEASE,
            applicationVersion = 2000901.toString(),
            deviceModel = Build.MODEL,
            devicePlatform = Build.MANUFACTURER,
            data = data
        )

        scope.launch {
            // The dao's insert result, given the urgent flag, decides whether a send job is wanted
            // at all.
            val scheduleWorker = database.analyticsDao().insert(event, urgent)
            // scheduled lives only in memory, so after a process restart the first event that asks
            // for a send enqueues a job again.
            if (scheduleWorker && !Worker.scheduled) {
                val constraints = Constraints.Builder()
                    .apply { requireConnectedNetwork() }
                    .build()
                val request = OneTimeWorkRequestBuilder<Worker>()
                    .setInitialDelay(5, TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .build()
                // With APPEND, a new request under the name analytics.send runs after any existing
                // work with that name instead of replacing it.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    "analytics.send",
                    ExistingWorkPolicy.APPEND,
                    request
                )
                Worker.scheduled = true
            }
        }
    }

    class Worker(appContext: Context, params: WorkerParameters, private val analytics: AnalyticsManager, private val analyticsApi: ApiProvider<AnalyticsApi>) : CoroutineWorker(appContext, params) {

        companion object {
            var scheduled = false
        }

        override suspend fun doWork(): Result {
            Timber.i("[analytics] send pending events.")
            analytics.database.analyticsDao().getPendingEvents().also {
                // Clearing the flag right after the read lets events tracked while this run is
                // sending schedule another run.
                scheduled = false
            }.chunked(256).forEach { events ->
                if (track(events)) {
                    // Only the chunk just sent is cleared, so if a later chunk fails, the retry
                    // finds its events still stored.
                    analytics.database.analyticsDao().deleteEvents(events.last().id)
                } else {
                    return Result.retry()
                }
            }
            return Result.success()
        }

        suspend fun track(events: List<AnalyticsEvent>): Boolean {
            // In test mode nothing goes over the network and the chunk counts as delivered, so its
            // events are cleared.
            if (applicationContext.isTestMode) return true
            val apiResponse = analyticsApi.executeCall { api -> api.buildRequest(events) }
            // Both success and ApiFailure count as delivered. Only a server error that is not
            // marked discard returns false and keeps the events for a retry.
            return when (apiResponse) {
                is ApiSuccess -> true
                is ApiFailure -> true
                is ApiServerError -> {
                    if (apiResponse.discard) {
                        Timber.w(
                            "API Server error while sending tracking events. Discarding them: %s",
                            events
                        )
                        true
                    } else {
                        val ex = apiResponse.cause
                        if (ex != null) {
                            Timber.e(ex, "Network Server error while sending tracking event. Schedule retry")
                        } else {
                            Timber.e("Internal Server error while sending tracking event. Schedule retry")
                        }
                        false
                    }
                }
            }
        }
    }
}
