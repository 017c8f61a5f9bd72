/*
 * Runs the account status update as a background WorkManager job, with Hilt supplying the
 * AccountApi and WorkManager supplying context and parameters.
 */
package com.garvivel.messenger.webservices

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * A worker that updates the account status.
 */
@HiltWorker
class AccountStatusWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val accountApi: AccountApi,
) : CoroutineWorker(appContext, params) {
    /**
     * The updater's outcome is turned into a WorkManager Result by toResult, which is handed this
     * worker and the number 5.
     */
    override suspend fun doWork(): Result = AccountStatusUpdater.update(accountApi, applicationContext).toResult(this, 5)
}
