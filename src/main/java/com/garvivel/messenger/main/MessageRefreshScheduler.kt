/*
 * Starts or cancels a one-time `FetchChangeWorker` run under the unique name "messages.refresh",
 * so at most one refresh is queued or running at a time.
 */
package com.garvivel.messenger.main

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import timber.log.Timber

class MessageRefreshScheduler(private val context: Context) {
    /**
     * (Un)Schedule work to refresh the message in the background.
     */
    suspend operator fun invoke(on: Boolean) {
        if (on) {
            Timber.d("Schedule message refresh now")

            // An empty `Constraints` builder adds no conditions, so the work may run as soon as
            // WorkManager allows.
            val runOnce = OneTimeWorkRequestBuilder<FetchChangeWorker>()
                .setConstraints(Constraints.Builder().build())
                .build()

            // `KEEP` leaves a refresh that is already queued or running in place and drops this
            // new request.
            WorkManager.getInstance(context)
                .enqueueUniqueWork("messages.refresh", ExistingWorkPolicy.KEEP, runOnce)
        } else {
            Timber.d("Cancel scheduled message refresh")
            // Uses the same unique name as when enqueuing; if no such work exists, nothing
            // happens.
            WorkManager.getInstance(context).cancelUniqueWork("messages.refresh")
        }
    }
}
