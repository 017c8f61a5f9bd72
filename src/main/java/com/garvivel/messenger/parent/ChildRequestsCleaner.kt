/*
 * Pushes locally queued deletions of shared requests to the server and then removes them from the
 * local database. request opens the database if needed, reads the pending deletion ids from the
 * shared request DAO and runs deleteChildSharedRequests for each one, folding every outcome into a
 * single TaskResult with combine. The local row is removed when the server call succeeds, answers
 * 404, or returns an error flagged isApiError. Any other error yields TaskRetry and leaves the row
 * in place for a later run.
 */
package com.garvivel.messenger.parent

import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import unnamed.ChildrenApi as ApiClient
import unnamed.ApiError
import unnamed.DbOpener
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.Logger
import unnamed.TaskResult
import unnamed.TaskRetry
import unnamed.TaskSuccess
import unnamed.combine

class ChildRequestsCleaner(
    context: Context,
    parameters: WorkerParameters,
    private val apiClient: ApiClient,
    private val databaseProvider: DbOpener<ParentDatabase>
) : ApiRequestWorker(context, parameters) {

    override suspend fun request(): TaskResult {
        if (Logger.isLoggable(Log.INFO, "parents")) {
            Logger.log(Log.INFO, "parents", "Cleanup Shared Requests", null)
        }
        // Starts as success, so a run with no pending deletions reports success; each per-id
        // result is then merged into it in turn.
        var result: TaskResult = TaskSuccess(Unit)
        if (!databaseProvider.dbOpened) {
            databaseProvider.open()
        }
        val sharedRequestsDao = databaseProvider.db.sharedRequestDao

        // Ids are processed one after another, so a retry for one id does not stop the deletion of
        // the others.
        val pendingDeletions = sharedRequestsDao.pendingDeletions()
        for (sharedRequestId in pendingDeletions) {
            result = combine(result, deleteChildSharedRequests(sharedRequestId))
        }
        return result
    }

    /**
     * Sends the DELETE first and touches the database only afterwards, once the response shows the
     * local row can go.
     */
    suspend fun deleteChildSharedRequests(sharedRequestId: Long): TaskResult {
        val response = apiClient.delete<Unit>("children/sharedrequests/$sharedRequestId")
        return when (response) {
            is EmptyResult, is EndpointSuccess -> {
                if (!databaseProvider.dbOpened) {
                    databaseProvider.open()
                }
                deleteLocal(sharedRequestId)
            }

            is ApiError -> {
                // A 404 means the server no longer has the request, so the local row is dropped
                // just as on success.
                if (response.status == HTTP_NOT_FOUND) {
                    if (!databaseProvider.dbOpened) {
                        databaseProvider.open()
                    }
                    deleteLocal(sharedRequestId)
                } else if (response.isApiError) {
                    if (Logger.isLoggable(Log.ERROR, "parents")) {
                        Logger.log(Log.ERROR, "parents", "delete shared request API error: $response", null)
                    }
                    if (!databaseProvider.dbOpened) {
                        databaseProvider.open()
                    }
                    deleteLocal(sharedRequestId)
                } else {
                    if (Logger.isLoggable(Log.WARN, "parents")) {
                        Logger.log(Log.WARN, "parents", "delete shared request error: $response", null)
                    }
                    // Nothing is deleted, so pendingDeletions returns this id again on the next
                    // run.
                    TaskRetry
                }
            }
        }
    }

    /**
     * Reads db directly, so every caller first checks dbOpened and opens the database.
     */
    private suspend fun deleteLocal(sharedRequestId: Long): TaskResult {
        val sharedRequestsDao = databaseProvider.db.sharedRequestDao
        sharedRequestsDao.deleteExpired(sharedRequestId)
        // Returns success whatever deleteExpired removed.
        return TaskSuccess(Unit)
    }
}
