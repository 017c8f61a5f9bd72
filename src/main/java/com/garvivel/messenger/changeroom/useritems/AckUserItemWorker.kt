/*
 * WorkManager job that sends an acknowledgement request for each slug the user item DAO reports
 * and then marks that slug acknowledged locally. Slugs are handled in order, and a non-fatal
 * server error ends the run.
 */
package com.garvivel.messenger.changeroom.useritems

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import api.ApiClient
import api.ApiFailure
import com.garvivel.messenger.model.xavatar.XavatarDatabase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import itemrequests.UserItemRequest

@HiltWorker
class AckUserItemWorker
@AssistedInject
constructor(
        @Assisted appContext: Context,
        @Assisted params: WorkerParameters,
        private val xdb: XavatarDatabase,
        private val api: ApiClient,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        for (slug in xdb.userItemDao().slugsToAck()) {
            if (!acknowledgeItem(slug)) {
                // runAttemptCount counts earlier attempts, so runs with a count of 0 to 4 retry.
                // On the sixth run (count 5) the loop breaks, success is reported, the slug stays
                // unmarked and the later slugs are not tried.
                if (runAttemptCount < 5) {
                    return Result.retry()
                }
                break
            }
        }
        return Result.success()
    }

    // A non-fatal server error leaves the item unacknowledged so it can be retried.
    private suspend fun acknowledgeItem(slug: String): Boolean {
        val res = api.send(UserItemRequest(slug, 6))
        // Fatal failures fall through, so the item is marked acknowledged anyway.
        if (res is ApiFailure && !res.isFatal) {
            return false
        }
        xdb.userItemDao().acknowledgeItem(slug)
        return true
    }
}
