/*
 * Acknowledges locally stored user items with the server and deletes each acknowledged row. doWork
 * loads the rows for the "slugs" input and calls setAck on each in turn, stopping at the first
 * transient server failure. WorkManager retries the whole batch, and rows deleted earlier are not
 * found again.
 */
package com.garvivel.messenger.xavatar

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.messenger.core.common.XavatarApi
import app.messenger.core.model.xavatar.UserItem
import app.messenger.core.network.ApiProvider
import app.messenger.core.network.ApiServerError
import app.messenger.core.network.awaitResponse
import com.garvivel.messenger.model.xavatar.XavatarDatabase

class AckUserItemWorker(
    appContext: Context,
    params: WorkerParameters,
    val xdb: XavatarDatabase,
    val api: ApiProvider<XavatarApi>) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val itemsToAck = inputData.getStringArray("slugs")
        // Missing input means there is nothing to acknowledge, so the work succeeds instead of
        // failing.
        if (itemsToAck == null)
            return Result.success()
        for (item in xdb.userItemDao().getBySlugs(itemsToAck)) {
            if (!setAck(item))
                // runAttemptCount starts at 0, so runs 0 to 4 retry; a later failure reports
                // success and leaves the remaining rows stored.
                return if (runAttemptCount < 5)
                    Result.retry()
                else Result.success()
        }
        return Result.success()
    }

    suspend fun setAck(item: UserItem) : Boolean {
        val ackResult = api.handle(awaitResponse(api.context, api.service.updateItem(item.slug, "ack", null)))
        // A non-permanent server error keeps the item so it can be acknowledged later
        if (ackResult is ApiServerError && !ackResult.permanent)
            return false
        // Any other result, including a permanent server error, also removes the row.
        xdb.userItemDao().deleteBySlug(item.slug)
        return true
    }
}
