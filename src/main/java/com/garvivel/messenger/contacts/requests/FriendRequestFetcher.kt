/*
 * Pulls two lists from the API, regular friend requests from friends/requests and shared requests
 * from friends/sharedrequests, and writes each into the messages database through the friend DAO.
 * request runs the two fetches one after the other and merges their Results with combine. Both
 * private fetchers follow the same steps: they build a GET, decode an ItemList, and handle the
 * success, empty and error outcomes, with empty responses judged by handleEmptyResponse.
 */
package com.garvivel.messenger.contacts.requests

import unnamed.getDb
import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import kotlin.reflect.typeOf
import unnamed.ApiClient as ApiService
import unnamed.AppLog
import unnamed.CrashReporter
import unnamed.DbOpener
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.ApiError
import unnamed.ErrorBody
import unnamed.ItemList
import unnamed.LinkPayload
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.ApiSharedFriendRequest as SharedRequestPayload
import unnamed.appendPath
import unnamed.updateFriendRequests
import unnamed.updateSharedRequests
import unnamed.combine as concatenateResults

class FriendRequestFetcher(
    context: Context,
    workerParams: WorkerParameters,
    private val apiService: ApiService,
    private val database: DbOpener<MessagesDatabase>
) :
    ApiRequestWorker(context, workerParams) {

    override suspend fun request(): Result {
        if (AppLog.isLoggable(Log.INFO, "contacts")) {
            AppLog.log(Log.INFO, "contacts", "Fetch friend requests", null)
        }

        // friend requests
        val result1 = fetchFriendRequests()

        // shared requests
        val result2 = fetchSharedRequests()

        // The two outcomes are merged by combine, which is imported here under the name
        // concatenateResults.
        return concatenateResults(result1, result2)
    }

    /**
     * Fetch the regular friend requests from the API
     */
    private suspend fun fetchFriendRequests(): Result {
        val request = RequestBuilder()
        request.url.appendPath("friends/requests")
        request.method = RequestMethod.Get
        // The element type LinkPayload is carried only in the Kotlin type; if typeOf throws, it
        // becomes null and decoding has only the raw ItemList class.
        val typeInfo = io.ktor.util.reflect.TypeInfo(
            ItemList::class,
            try {
                typeOf<ItemList<LinkPayload>>()
            } catch (e: Throwable) {
                null
            }
        )
        return when (val response = apiService.execute(request, typeInfo)) {
            is EndpointSuccess -> {
                // save to database
                try {
                    // The element type is not checked by this cast, so a mismatch or a database
                    // error is only logged to the crash reporter, and the fetch still reports
                    // success.
                    val payload = response.body as ItemList<LinkPayload>
                    database.ensureOpen()
                    database.getDb<MessagesDatabase>().friendDao().updateFriendRequests(payload)
                } catch (e: Throwable) {
                    CrashReporter.log("webservices", e)
                }
                Result.success()
            }
            is EmptyResult -> handleEmptyResponse(response.code)
            is ApiError -> handleError(response)
        }
    }

    /**
     * Fetch the shared requests from the API
     */
    private suspend fun fetchSharedRequests(): Result {
        val request = RequestBuilder()
        request.url.appendPath("friends/sharedrequests")
        request.method = RequestMethod.Get
        // The decoding setup is the same as in fetchFriendRequests, but with the shared request
        // payload as the element type.
        val typeInfo = io.ktor.util.reflect.TypeInfo(
            ItemList::class,
            try {
                typeOf<ItemList<SharedRequestPayload>>()
            } catch (e: Throwable) {
                null
            }
        )
        return when (val response = apiService.execute(request, typeInfo)) {
            is EndpointSuccess -> {
                // save to database
                try {
                    val payload = response.body as ItemList<SharedRequestPayload>
                    database.ensureOpen()
                    // updateSharedRequests receives the whole list; as above, failures here are
                    // only logged and do not fail the work.
                    database.getDb<MessagesDatabase>().friendDao().updateSharedRequests(payload)
                } catch (e: Throwable) {
                    CrashReporter.log("webservices", e)
                }
                Result.success()
            }
            is EmptyResult -> handleEmptyResponse(response.code)
            is ApiError -> handleError(response)
        }
    }

    /**
     * Only 304 and 204 are expected to come without a body
     */
    private fun handleEmptyResponse(code: Int): Result {
        // For example, 304 logs "data up-to-date" and 204 logs "no content", both succeeding,
        // while 200 or any other code with no body fails.
        if (code != 304 && code != 204) {
            if (AppLog.isLoggable(Log.WARN, "webservices")) {
                AppLog.log(Log.WARN, "webservices", "unexpected empty response", null)
            }
            return Result.failure()
        }
        if (AppLog.isLoggable(Log.INFO, "webservices")) {
            AppLog.log(Log.INFO, "webservices", if (code == 304) "data up-to-date" else "no content", null)
        }
        return Result.success()
    }
}
