/*
 * Deletes on the server each pending shared request whose id the local parent database lists, and
 * clears the matching local rows. performRequest passes the ids one at a time to
 * deletePendingRequest and folds each outcome into one result with mergeResults.
 * deletePendingRequest sends a DELETE and clears the local rows after a success, an empty reply, a
 * 404, or an error for which isApiError() holds. Other errors keep the local rows and ask for a
 * retry.
 */
package com.garvivel.messenger.parent

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import unnamed.ApiError
import unnamed.DatabaseHolder
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.LogUtils
import unnamed.WebServiceBase
import unnamed.buildRequest
import unnamed.delete
import unnamed.execute
import unnamed.WorkResult
import unnamed.WorkRetry
import unnamed.WorkSuccess
import unnamed.combine as mergeResults

class PendingRequestsCleaner(
    context: Context,
    parameters: WorkerParameters,
    val apiClient: WebServiceBase,
    val database: DatabaseHolder
) : ApiRequestWorker(context, parameters) {
    override suspend fun performRequest(): WorkResult {
        if (LogUtils.isLoggable(4, "parents")) {
            LogUtils.log(4, "parents", "Cleanup Shared Requests", null)
        }
        // Starting from success means an empty id list finishes as success.
        var result: WorkResult = WorkSuccess(Unit)
        if (!database.isOpen) database.open()
        val dao = (database.db as ParentDatabase).sharedRequestDao()
        val expired = dao.pendingRequestIds()
        for (x in expired) {
            // Ids are handled one after another, and a later outcome is merged into the result
            // built from the earlier ones.
            result = mergeResults(result, deletePendingRequest(x))
        }
        return result
    }

    suspend fun deletePendingRequest(id: Long): WorkResult {
        val url = "children/sharedrequests/pending/$id"
        return when (val reply = apiClient.execute<Unit>(buildRequest(
            url
        ) {
            delete()
        })) {
            is EmptyResult, is EndpointSuccess -> {
                if (!database.isOpen) database.open()
                (database.db as ParentDatabase).sharedRequestDao().deleteExpiredBefore(id)
                WorkSuccess(Unit)
            }

            is ApiError -> {
                // A 404 means the server no longer has the request, so the local rows are cleared
                // as if the delete had worked.
                if (reply.statusCode == 404) {
                    if (!database.isOpen) database.open()
                    (database.db as ParentDatabase).sharedRequestDao().deleteExpiredBefore(id)
                    return WorkSuccess(Unit)
                }
                // These errors are logged, and the local rows are cleared anyway, so the same id
                // is not sent again.
                if (reply.isApiError()) {
                    if (LogUtils.isLoggable(6, "parents")) {
                        LogUtils.log(6, "parents", "delete pending request API error: $reply", null)
                    }
                    if (!database.isOpen) database.open()
                    (database.db as ParentDatabase).sharedRequestDao().deleteExpiredBefore(id)
                    WorkSuccess(Unit)
                } else {
                    if (LogUtils.isLoggable(5, "parents")) {
                        LogUtils.log(5, "parents", "delete pending request error: $reply", null)
                    }
                    // Nothing is removed locally on this path, which leaves the row for a later
                    // run.
                    WorkRetry
                }
            }
        }
    }
}
