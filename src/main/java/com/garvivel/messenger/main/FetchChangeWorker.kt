/*
 * Runs in the background to download messages changed since a baseline time, save them for the
 * current user and store a new baseline. `doWork` takes the baseline from `SettingsStore`, or else
 * from the newest message update date in the database. It then calls the API through `ApiProvider`
 * and maps the outcome to a WorkManager `Result`. The time saved at the end is the starting point
 * of the next run.
 */
package com.garvivel.messenger.main

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.AppSettings
import app.shared.core.RefreshKeys
import app.shared.core.SettingsStore
import app.shared.core.network.ApiFailure
import app.shared.core.network.ApiProvider
import app.shared.core.network.ApiServerError
import app.shared.core.network.ApiService
import app.shared.core.network.ApiSuccess
import app.shared.core.network.fetchUpdatedMessages
import app.shared.core.network.updatedMessages
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlinx.coroutines.flow.first
import okhttp3.internal.http.toHttpDateOrNull
import timber.log.Timber

/**
 * A background worker that fetches message updates from the server.
 */
class FetchChangeWorker(
    appContext: Context,
    params: WorkerParameters,
    private val db: MessagesDatabase,
    private val api: ApiProvider<ApiService>,
    private val settings: SettingsStore,
    private val accountSettings: AppSettings,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val user = accountSettings.currentUser()
        val userId = user?.userId

        if (userId == null) {
            // No logged-in user (or no user id): there is nothing to refresh
            return Result.failure()
        }


        Timber.d("Start refreshing messages")
        // The stored value defaults to 0 when the key was never written, and `first()` reads only
        // the current value instead of following later changes.
        val lastRefresh: Long = settings.observe(RefreshKeys.LAST_REFRESH, 0L).first()

        // For example, a stored 0 with messages in the database uses their newest update date;
        // with an empty database `last` stays 0.
        val last = if (lastRefresh > 0) {
            lastRefresh
        } else {
            Timber.d("  • last refresh date not set -> fallback to max message update date")
            db.messageDao().lastUpdateDate() ?: 0L
        }

        // With no baseline there is nothing to query, so the work ends as success instead of
        // failure.
        if (last == 0L) {
            Timber.d("  • Last refresh date undefined -> abort refresh")
            return Result.success()
        }

        val apiContext: Context = api.context

        val call = api.service.updatedMessages(last)

        // `toResult` sorts the call into three outcomes; an `ApiFailure` ends the work as failure
        // without logging.
        return when (val response = api.toResult(apiContext.fetchUpdatedMessages(call))) {
            is ApiFailure -> Result.failure()
            is ApiServerError -> {
                Timber.e(response.throwable, "  • fetch updated message error")
                // Errors flagged as API errors fail for good; any other server error asks
                // WorkManager to retry with its backoff.
                if (response.isApiError) Result.failure() else Result.retry()
            }

            is ApiSuccess -> {
                // Failures while saving are ignored; the work still succeeds.
                runCatching {
                    // Save the updated messages to the database.
                    val messages = response.body
                    Timber.d("  • %s messages updated", messages.size)
                    db.messageDao().saveMessages(messages, userId)

                    // Save the new refresh date
                    var timestamp: Long? = null

                    // Prefer the server's Date header; fall back to the device clock.
                    response.response.headers["Date"]?.toHttpDateOrNull()?.let {
                        // The parsed header time is in milliseconds since the epoch, the same unit
                        // as the device-clock fallback and the stored setting.
                        timestamp = it.time
                    }

                    if (timestamp == null) {
                        Timber.d("  • save timestamp (system time): %d", timestamp)
                        timestamp = System.currentTimeMillis()
                    } else {
                        Timber.d("  • save timestamp (server time): %d", timestamp)
                    }

                    settings.edit {
                        // `timestamp` cannot be null here, because the branch above assigns it
                        // whenever the header is missing or cannot be parsed.
                        it[RefreshKeys.LAST_REFRESH] = timestamp!!
                    }
                }

                Result.success()
            }
        }
    }
}
