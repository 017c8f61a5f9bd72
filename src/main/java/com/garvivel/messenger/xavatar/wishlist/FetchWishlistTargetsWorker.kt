/*
 * Fetches the user's wishlist contacts in a background worker, gated by the store's tryStart for
 * WISHLIST_SPEC. When tryStart returns false, the worker returns success without contacting the
 * server. Otherwise it sends a GET to items/wishlist/contacts and passes any body to
 * collectWishlist. Empty 304 or 204 replies count as success, other empty codes fail, and API
 * errors go to handleError. After each attempt the store gets one markSucceeded or markFailed
 * call, and an exception thrown earlier is recorded as failure and rethrown.
 */
package com.garvivel.messenger.xavatar.wishlist

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import kotlin.reflect.typeOf
import unnamed.ApiError
import unnamed.EndpointEmpty
import unnamed.EndpointSuccess
import unnamed.RateLimiter as PreferenceStore
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.WishlistTargetsScheduler.SHARE_TARGETS_SPEC as WISHLIST_SPEC
import unnamed.ApiWishlistTargets as WishlistContactsResponse
import unnamed.WishlistController
import unnamed.ApiClient as WishlistWebService
import unnamed.WorkFailure
import unnamed.RequestResult as WorkResult
import unnamed.WorkSuccess
import unnamed.LogUtils.isLoggable
import unnamed.Log2.logException
import unnamed.appendPath as setPath
import unnamed.LogUtils.log as writeLog

class FetchWishlistTargetsWorker(
    context: Context,
    parameters: WorkerParameters,
    val apiClient: WishlistWebService,
    val wishlistStore: PreferenceStore,
    val targetsHandler: WishlistController
) : ApiRequestWorker(context, parameters) {
    override suspend fun request(): WorkResult<Unit> {
        var output: WorkResult<Unit> = WorkSuccess(Unit)
        // A refused start returns the initial success, with no request and no mark call on the
        // store.
        if (!wishlistStore.tryStart(WISHLIST_SPEC, false)) return output

        // true once the store has been told the outcome, so a later failure does not report it again
        var settled = false
        try {
            // call the api endpoint
            val request = RequestBuilder()
            request.url.setPath("items/wishlist/contacts")
            request.method = RequestMethod.Get

            // the KType is left out when reflection cannot build it
            val response = apiClient.execute(
                request,
                io.ktor.util.reflect.TypeInfo(
                    WishlistContactsResponse::class,
                    try { typeOf<WishlistContactsResponse>() } catch (e: Throwable) { null }
                )
            )
            // Every branch produces a result, and that result decides which mark call follows.
            output = when (response) {
                is ApiError -> handleError(response)
                is EndpointSuccess -> {
                    try {
                        val targets = response.body as WishlistContactsResponse
                        targetsHandler.collectWishlist(targets)
                        WorkSuccess(Unit)
                    } catch (error: Throwable) {
                        logException("webservices", error)
                        // An error inside collectWishlist is logged and still counts as success,
                        // so the store is marked succeeded.
                        WorkSuccess(Unit)
                    }
                }
                is EndpointEmpty -> {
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
                        WorkFailure
                    }
                }
            }

            // For example, a 204 reply gives WorkSuccess and leads to markSucceeded, while an
            // empty reply with code 200 gives WorkFailure and leads to markFailed.
            if (output is WorkSuccess) {
                // settled is set before the mark call, so if markSucceeded itself throws, the
                // catch does not call markFailed as well.
                settled = true
                wishlistStore.markSucceeded(WISHLIST_SPEC)
            } else {
                settled = true
                wishlistStore.markFailed(WISHLIST_SPEC)
            }
        } catch (error: Throwable) {
            // Exceptions from execute or handleError arrive here with settled still false, so the
            // store records a failure before the exception reaches the caller.
            if (!settled) wishlistStore.markFailed(WISHLIST_SPEC)
            throw error
        }

        return output
    }
}
