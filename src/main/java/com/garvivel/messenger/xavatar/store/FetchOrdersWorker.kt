/*
 * Fetches the avatar order list from the remote source and hands it to the repository when the
 * call succeeds. The 304 and 204 empty replies count as success. Any other empty status, or an
 * ApiError passed to the inherited handleError, decides the failure. A failure while storing goes
 * to CrashReporter but still yields RequestSuccess.
 */
package com.garvivel.messenger.xavatar.store

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import unnamed.ApiOrder
import unnamed.ApiError
import unnamed.EndpointResult
import unnamed.AppLog
import unnamed.AvatarRemoteSource
import unnamed.AvatarRepository
import unnamed.CrashReporter
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.ErrorBody
import unnamed.ItemList
import unnamed.RequestFailure
import unnamed.RequestResult
import unnamed.RequestSuccess

/**
 * Fetches the avatar orders and stores them locally.
 *
 */
class FetchOrdersWorker(
    context: Context,
    parameters: WorkerParameters,
    private val apiClient: AvatarRemoteSource,
    private val ordersStore: AvatarRepository,
) : ApiRequestWorker(context, parameters) {

    override suspend fun request(): RequestResult<Unit> {
        return when (val result: EndpointResult = apiClient.listAvatarOrders()) {
            is EndpointSuccess -> {
                try {
                    // The cast checks only that the value is an ItemList at runtime, so a
                    // different type throws here and is caught and reported below rather than
                    // ending the request.
                    ordersStore.refreshAvatar(result.value as ItemList<Any?>)
                } catch (t: Throwable) {
                    // Report failures to store the orders
                    CrashReporter.report("webservices", t)
                }
                // Returned even if storing threw, so a local write error never turns this request
                // into a failure.
                RequestSuccess(Unit)
            }

            is EmptyResult -> {
                when (result.code) {
                    // 304 (not modified) and 204 (no content) are 'normal cases'
                    304, 204 -> {
                        if (AppLog.isLoggable(4, "webservices")) {
                            // Only 304 and 204 reach this branch, so any code other than 304 is
                            // logged as 204, no content.
                            val logMsg = if (result.code == 304) "data up-to-date" else "no content"
                            AppLog.log(4, "webservices", logMsg, null)
                        }
                        RequestSuccess(Unit)
                    }

                    else -> {
                        // Unexpected
                        if (AppLog.isLoggable(5, "webservices")) {
                            AppLog.log(5, "webservices", "unexpected empty response", null)
                        }
                        // Any other empty status, for example 200 with no body, is treated as a
                        // failed request.
                        RequestFailure
                    }
                }
            }

            is ApiError -> {
                handleError(result)
            }
        }
    }
}
