/*
 * Fetches pending friend requests from the server in a background WorkManager job and stores them
 * through the friend request DAO. Each run first asks the resource limiter for the friend-requests
 * resource, and without a permit no request is made. Once a permit is held, the outcome is
 * reported back to the limiter once, and counts as success only when the server answered with
 * data. The response kind picks the worker result: data gives success, an empty body gives
 * failure, a server error gives retry, and any thrown error gives failure.
 */
package com.garvivel.messenger.contacts

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.ApiService
import api.EmptyResponse
import api.ErrorResponse
import api.SuccessResponse
import com.garvivel.messenger.model.messages.MessagesDatabase
import logging.Log
import ratelimit.ResourceLimiter
import unnamed.CrashReporter
import unnamed.ResultReports as ErrorReporter
import sync.Endpoint
import sync.friendRequestsResource
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class FriendRequestFetcher(
    appContext: Context,
    params: WorkerParameters,
    val api: ApiService,
    val db: MessagesDatabase,
    val limiter: ResourceLimiter,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        Log.v("Fetch friend requests")

        try {
            // Stays success when the limiter declines, so a skipped run ends as completed rather
            // than scheduling a retry.
            var result = Result.success()
            val resource = friendRequestsResource
            if (limiter.tryAcquire(resource)) {
                // The resource is released once; if the request throws before that, it counts as failed.
                var released = false
                try {
                    val succeeded = when (val response = api.request(Endpoint.FRIEND_REQUESTS)) {
                        is SuccessResponse -> {
                            ErrorReporter.saveInSentry(
                                runCatching { db.friendRequestDao().saveFriendRequests(response.data) },
                                "contacts",
                            )

                            // successful refresh
                            result = Result.success()
                            true
                        }

                        is EmptyResponse -> {
                            Log.mustNever("-> unexpected empty body ?")
                            result = Result.failure()
                            false
                        }

                        is ErrorResponse -> {
                            Log.error("friend request fetch error: %s", response)
                            result = Result.retry()
                            false
                        }
                    }
                    // Set before marking, so an exception thrown by markSuccess or markFailure is
                    // not followed by a second markFailure in the finally block.
                    released = true
                    if (succeeded) {
                        limiter.markSuccess(resource)
                    } else {
                        limiter.markFailure(resource)
                    }
                } finally {
                    if (!released) {
                        limiter.markFailure(resource)
                    }
                }
            }
            return result
        } catch (e: Throwable) {
            Log.tag("contacts")
            if (e !is CancellationException) {
                Log.logException(e, null)
                // Connection, DNS and timeout errors are only logged, while other exceptions also
                // go to the crash reporter; cancellation is neither logged nor reported.
                if (e !is ConnectException && e !is UnknownHostException && e !is SocketTimeoutException) {
                    CrashReporter.instance().recordException(e)
                }
            }
            return Result.failure()
        }
    }
}
