/*
 * Runs as a WorkManager coroutine job that asks ApiService for release notes and turns each reply
 * kind into a WorkManager Result. An empty reply and a successful reply both overwrite the
 * SoftwareUpdate notification content, with null or with the returned data. An error reply leaves
 * the store untouched.
 */
package com.garvivel.messenger.core

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import fh.NotificationContent
import fh.NotificationStore
import fh.ReleaseNotesRequest
import sm.log
import vj.ApiService
import vj.EmptyResponse
import vj.ErrorResponse
import vj.SuccessResponse

/**
 * Queries the server for release notes and stores the outcome in the NotificationStore. */
@HiltWorker
class SoftwareUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    val api: ApiService,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        log.tag("SoftwareUpdate")
        log.debug("Fetching release notes")

        // Every branch returns, so the function compiles only if these three types cover every
        // response that send can give.
        when (val response = api.send(ReleaseNotesRequest)) {

            is EmptyResponse -> {
                log.tag("SoftwareUpdate")
                log.debug("-> No release notes available")

                val notificationStore = NotificationStore.get(applicationContext)
                // The lambda ignores the previous content, so any earlier release notes are
                // replaced by null.
                notificationStore.update { NotificationContent.SoftwareUpdate(null) }
                return Result.success()
            }

            is ErrorResponse -> {
                log.tag("SoftwareUpdate")
                log.error("Release note check error: %s", response)
                // Only a retryable error asks WorkManager to run the job again later. Other errors
                // report success, so the job is not rescheduled.
                return if (response.retryable) Result.retry() else Result.success()
            }

            is SuccessResponse -> {
                log.tag("SoftwareUpdate")
                log.debug("-> Release notes available")

                val notificationStore = NotificationStore.get(applicationContext)
                // Same replacement as the empty branch, but carrying the fetched notes.
                notificationStore.update { NotificationContent.SoftwareUpdate(response.data) }
                return Result.success()
            }
        }
    }

}
