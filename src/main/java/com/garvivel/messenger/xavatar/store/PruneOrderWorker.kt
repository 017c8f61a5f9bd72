/*
 * Works through every order marked for deletion in the local database, asking the remote source to
 * delete each one in turn. The per-order results are merged into one with combine. deleteOrder
 * maps each server reply: a 403 resets the order state to 0, a 404 is treated as already deleted,
 * and a success or empty reply removes the pending-deletion entry. The database is opened on
 * demand before each access if it is not yet open.
 */
package com.garvivel.messenger.xavatar.store

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlin.uuid.Uuid
import unnamed.ApiError
import unnamed.EndpointResult
import unnamed.AppLog
import unnamed.AvatarRemoteSource
import unnamed.CrashReporter
import unnamed.DatabaseHolder
import unnamed.getDb
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.ErrorBody
import unnamed.RequestResult
import unnamed.RequestSuccess
import unnamed.combine as merge

class PruneOrderWorker(
    context: Context,
    parameters: WorkerParameters,
    private val apiClient: AvatarRemoteSource,
    private val databaseProvider: DatabaseHolder,
) : ApiRequestWorker(context, parameters) {

    override suspend fun request(): RequestResult<Unit> {
        // This is the starting value of the fold, so with no pending orders the worker returns
        // plain success.
        val initial: RequestResult<Unit> = RequestSuccess(Unit)
        if (!databaseProvider.isDbOpened) {
            databaseProvider.open()
        }

        // The lambda calls deleteOrder for every pending order in list order before merging, so a
        // failure on one order does not stop the later deletions.
        return (databaseProvider.getDb() as XavatarDatabase).orderDao()
            .getPendingDeletion()
            .fold(initial = initial) { acc, x ->
                acc.merge(

                    deleteOrder(x.orderId)

                )
            }
    }

    private suspend fun deleteOrder(
        orderId: Uuid,
    ): RequestResult<Unit> {
        if (AppLog.isLoggable(4, "packs")) {
            AppLog.log(4, "packs", "Deleting order: $orderId", null)
        }

        // This is a var because a 404 reply is replaced below before the final mapping.
        var result: EndpointResult = apiClient.deleteOrder(orderId)

        // A 404 is treated as a success, a 403 resets the order state
        if (result is ErrorBody) {
            when (result.statusCode) {
                // Returns before removePendingDeletion is reached and outside any try, so a
                // database exception here propagates out of the request instead of being reported.
                403 -> {
                    if (!databaseProvider.isDbOpened) {
                        databaseProvider.open()
                    }

                    (databaseProvider.getDb() as XavatarDatabase).orderDao()
                        .setOrderState(orderId, 0)
                    return RequestSuccess(Unit)
                }

                404 -> {
                    // Rebuilt as a success with the same timestamp and status code, so the branch
                    // below clears the pending-deletion entry as if the server had deleted the
                    // order.
                    result = EndpointSuccess(
                        result.timestamp,
                        Unit,
                        result.statusCode ?: 200,
                    )
                }
            }
        }

        return when (result) {
            is EndpointSuccess, is EmptyResult -> {
                // Database errors are reported rather than returned, so the order still counts as
                // deleted even if its pending entry could not be removed.
                try {
                    if (!databaseProvider.isDbOpened) {
                        databaseProvider.open()
                    }

                    (databaseProvider.getDb() as XavatarDatabase).orderDao()
                        .removePendingDeletion(orderId)
                } catch (t: Throwable) {
                    // Report failures to update the db
                    CrashReporter.report("webservices", t)
                }

                RequestSuccess(Unit)
            }

            is ApiError -> {
                // Any other error status, or another ApiError kind, goes to the inherited
                // handleError, and that result is merged into the worker's total.
                handleError(result)
            }
        }
    }

}
