/*
 * Syncs the parent's local copy of children's shared requests with the server. request first
 * checks the current account: when there is none, or it is not a parent, it clears the shared
 * request table and succeeds without any network call. Otherwise it fetches the full list and then
 * the pending list, one after the other. The full list goes through handleResponse into
 * replaceSharedRequests, and the pending list goes through an identical inline branch into
 * replacePendingRequests. Both results are merged with combine, so both requests are made even
 * when the first one fails.
 */
package com.garvivel.messenger.parent

import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import unnamed.Accounts
import unnamed.ChildrenApi as ApiClient
import unnamed.ApiError
import unnamed.DbOpener
import unnamed.EmptyResult
import unnamed.EndpointResult
import unnamed.EndpointSuccess
import unnamed.ErrorLogger
import unnamed.ItemList
import unnamed.Logger
import unnamed.PendingSharedRequest
import unnamed.ApiSharedFriendRequest as SharedRequest
import unnamed.TaskFailure
import unnamed.TaskResult
import unnamed.TaskSuccess
import unnamed.combine

class FetchChildrenRequestsWorker(
    context: Context,
    parameters: WorkerParameters,
    private val databaseProvider: DbOpener<ParentDatabase>,
    private val apiClient: ApiClient
) : ApiRequestWorker(context, parameters) {

    override suspend fun request(): TaskResult {
        val account = Accounts.current(applicationContext)
        // The table is cleared before returning, so stale data from a previous parent account does
        // not stay in the database.
        if (account == null || !account.isParent) {
            databaseProvider.withDb { sharedRequestDao.clear() }
            return TaskSuccess(Unit)
        }
        val fullListResponse = apiClient.get<ItemList<SharedRequest>>("children/sharedrequests")
        val fullListResult = handleResponse(fullListResponse)

        val pendingListResponse = apiClient.get<ItemList<PendingSharedRequest>>("children/sharedrequests/pending")
        // Same branching as handleResponse, except that the data is stored through
        // replacePendingRequests.
        val pendingListResult = when (pendingListResponse) {
            is EmptyResult -> {
                val httpCode = pendingListResponse.code
                // 304 means the server data is unchanged and 204 means there is nothing to return;
                // both count as success and leave the database untouched.
                if (httpCode == HTTP_NOT_MODIFIED || httpCode == HTTP_NO_CONTENT) {
                    if (Logger.isLoggable(Log.INFO, "webservices")) {
                        Logger.log(
                            Log.INFO,
                            "webservices",
                            if (httpCode == HTTP_NOT_MODIFIED) "data up-to-date" else "no content",
                            null
                        )
                    }
                    TaskSuccess(Unit)
                } else {
                    if (Logger.isLoggable(Log.WARN, "webservices")) {
                        Logger.log(Log.WARN, "webservices", "unexpected empty response", null)
                    }
                    // Any other empty response code, for example 200 with no body, is reported as
                    // a failure.
                    TaskFailure
                }
            }

            is ApiError -> handleError(pendingListResponse)
            is EndpointSuccess -> {
                try {
                    // The cast to ItemList<Any?> is unchecked; a failure in the cast, the database
                    // open or the write is caught below and only logged.
                    val pendingSharedRequests = pendingListResponse.data as ItemList<Any?>
                    if (!databaseProvider.dbOpened) {
                        databaseProvider.open()
                    }
                    val sharedRequestDao = databaseProvider.db.sharedRequestDao
                    sharedRequestDao.replacePendingRequests(pendingSharedRequests)
                } catch (e: Throwable) {
                    ErrorLogger.log("webservices", e)
                }
                // Success is returned even when storing threw, so a storage error never fails or
                // retries the work.
                TaskSuccess(Unit)
            }
        }
        // Each response is mapped to its own result first, and combine then gives the worker's
        // single outcome.
        return combine(fullListResult, pendingListResult)
    }

    /**
     * Maps a full-list response to a TaskResult and, on success, replaces the stored shared
     * requests with the returned items.
     */
    private suspend fun handleResponse(result: EndpointResult): TaskResult {
        return when (result) {
            is EmptyResult -> {
                val httpCode = result.code
                if (httpCode == HTTP_NOT_MODIFIED || httpCode == HTTP_NO_CONTENT) {
                    if (Logger.isLoggable(Log.INFO, "webservices")) {
                        Logger.log(
                            Log.INFO,
                            "webservices",
                            if (httpCode == HTTP_NOT_MODIFIED) "data up-to-date" else "no content",
                            null
                        )
                    }
                    TaskSuccess(Unit)
                } else {
                    if (Logger.isLoggable(Log.WARN, "webservices")) {
                        Logger.log(Log.WARN, "webservices", "unexpected empty response", null)
                    }
                    TaskFailure
                }
            }

            is ApiError -> handleError(result)
            is EndpointSuccess -> {
                try {
                    val sharedRequests = result.data as ItemList<Any?>
                    if (!databaseProvider.dbOpened) {
                        databaseProvider.open()
                    }
                    val sharedRequestDao = databaseProvider.db.sharedRequestDao
                    // Receives the whole returned list in one call; rows are not merged item by
                    // item here.
                    sharedRequestDao.replaceSharedRequests(sharedRequests)
                } catch (e: Throwable) {
                    ErrorLogger.log("webservices", e)
                }
                TaskSuccess(Unit)
            }
        }
    }
}
