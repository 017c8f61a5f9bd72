/*
 * Runs one phoneBookApi.refreshFriends call as background work and turns its outcome into a work
 * Result: permanent errors fail, other errors retry, and a ConflictResponse succeeds.
 */
package com.garvivel.messenger.contacts.invite

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import unnamed.ApiErrorResult
import unnamed.ConflictResponse
import unnamed.PhoneBookSync
import unnamed.isPermanent

class StorePhoneBookWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val phoneBookApi: PhoneBookSync
) : ApiRequestWorker(context, workerParams) {

    override suspend fun request(): Result {
        return when (val result = phoneBookApi.refreshFriends()) {
            is ApiErrorResult -> {
                // only a permanent error is a failure, anything else is retried later
                val error = result.response
                // A null error response is handled like a transient one, so the work is retried
                // rather than failed.
                if (error != null && error.isPermanent) Result.failure() else Result.retry()
            }
            is ConflictResponse -> Result.success()
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
