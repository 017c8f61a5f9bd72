/*
 * Downloads the user's item list from items/v2 in a background worker and stores it locally.
 * request sends a GET, and when a body comes back it stores the list through insertItems with the
 * flag true, then enqueues CheckWorker. An empty response with code 304 or 204 counts as success
 * and is only logged, while any other empty code is a failure. API errors go to handleError.
 */
package com.garvivel.messenger.xavatar.useritems

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import kotlin.reflect.typeOf
import unnamed.ApiError
import unnamed.CheckWorker
import unnamed.EndpointEmpty
import unnamed.EndpointSuccess
import unnamed.ItemRef as ItemEntry
import unnamed.ItemList
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.AuditLogger as UserItemRepository
import unnamed.WebServiceBase
import unnamed.WorkFailure
import unnamed.RequestResult as WorkResult
import unnamed.WorkSuccess
import unnamed.LogUtils.isLoggable
import unnamed.Log2.logException
import unnamed.appendPath as setPath
import unnamed.LogUtils.log as writeLog

class RefreshUserItemWorker(
    context: Context,
    parameters: WorkerParameters,
    val userItemRepository: UserItemRepository,
    val apiClient: WebServiceBase
) : ApiRequestWorker(context, parameters) {
    override suspend fun request(): WorkResult<Unit> {
        val request = RequestBuilder()
        request.url.setPath("items/v2")
        request.method = RequestMethod.Get

        // the KType is left out when reflection cannot build it
        val response = apiClient.execute(
            request,
            io.ktor.util.reflect.TypeInfo(ItemList::class, try { typeOf<ItemList<ItemEntry>>() } catch (e: Throwable) { null })
        )
        return when (response) {
            is ApiError -> handleError(response)
            is EndpointSuccess -> {
                try {
                    // The unchecked cast matches the ItemList<ItemEntry> TypeInfo given to execute
                    // above.
                    userItemRepository.insertItems(response.body as ItemList<ItemEntry>, true)
                } catch (t: Throwable) {
                    logException("webservices", t)
                    // Returning here skips CheckWorker.enqueue, so the check is queued only after
                    // the items were stored, while the work still reports success.
                    return WorkSuccess(Unit)
                }

                try {
                    // A failed enqueue is logged only and does not change the success result.
                    CheckWorker.enqueue(applicationContext)
                } catch (t: Throwable) {
                    logException("webservices", t)
                }

                WorkSuccess(Unit)
            }
            is EndpointEmpty -> {
                // For example, code 304 logs "data up-to-date" and 204 logs "no content", while an
                // empty reply with any other code takes the failure branch.
                if (response.code == HTTP_NOT_MODIFIED || response.code == HTTP_NO_CONTENT) {
                    if (isLoggable(4, "webservices")) {
                        writeLog(
                            4,
                            "webservices",
                            if (response.code == HTTP_NOT_MODIFIED) "data up-to-date" else "no content",
                            null
                        )
                    }
                    WorkSuccess(Unit)
                } else {
                    if (isLoggable(5, "webservices")) {
                        writeLog(5, "webservices", "unexpected empty response", null)
                    }
                    // Only this branch and handleError can make the worker report something other
                    // than success.
                    WorkFailure
                }
            }
        }
    }
}
