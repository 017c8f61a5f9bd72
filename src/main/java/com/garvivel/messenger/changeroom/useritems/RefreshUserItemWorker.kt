/*
 * WorkManager job that fetches the user's items through an action request, saves them to the
 * xavatar store and then schedules the pack job at once. Failures are logged, and only non-fatal
 * ones are retried.
 */
package com.garvivel.messenger.changeroom.useritems

import actions.ActionRequest
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import api.ApiClient
import api.ApiEmptyResponse
import api.ApiFailure
import api.ApiSuccess
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import jobs.XavatarPackWorkerJob
import logging.Logger
import xavatar.XavatarStore

@HiltWorker
class RefreshUserItemWorker
@AssistedInject
constructor(
        @Assisted appContext: Context,
        @Assisted params: WorkerParameters,
        private val xdb: XavatarStore,
        private val api: ApiClient,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val res = api.send(ActionRequest(28))

        return when (res) {
            is ApiSuccess -> {
                val items = res.data
                xdb.saveUserItems(items, true)

                // This line is reached only on ApiSuccess and after the save, so the pack job is
                // never queued for a failed or empty fetch.
                XavatarPackWorkerJob.scheduleNow(applicationContext)
                Result.success()
            }
            is ApiFailure -> {
                Logger.w("changeroom", res.error) { "  • fetch user items error" }
                if (res.isFatal) Result.failure() else Result.retry()
            }
            is ApiEmptyResponse -> {
                // An empty response counts as a failure and is not retried.
                Result.failure()
            }
        }
    }
}
