/*
 * Fetches contacts through the repository as a background API worker, gated by a RateLimiter under
 * ContactsFetchKey. If the limiter refuses to start, the worker returns success without fetching.
 * A response with a body prunes stale friends in the messages database, and database errors are
 * only logged. A 304 or 204 with no body counts as success, any other empty response counts as
 * failure, and API errors go to handleError. Afterwards the key is dispatched on success and
 * submitted otherwise, also when an exception is thrown.
 */
package com.garvivel.messenger.contacts

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import unnamed.ApiError
import unnamed.ContactsFetchKey
import unnamed.ContactsRepository
import unnamed.DatabaseHolder
import unnamed.getDb
import unnamed.EndpointSuccess
import unnamed.ItemList
import unnamed.Log2
import unnamed.LogUtils
import unnamed.RateLimiter
import unnamed.WorkOutcome.Failure as ResultFailure
import unnamed.ResultLike
import unnamed.WorkOutcome.Success as ResultSuccess
import unnamed.TimedId

class FetchContactsWorker(
    context: Context,
    workerParameters: WorkerParameters,
    val repository: ContactsRepository,
    val dbProvider: DatabaseHolder,
    val fetcher: RateLimiter,
) : ApiRequestWorker(context, workerParameters) {

    override suspend fun request(): ResultLike<Unit, out ResultFailure> {
        var result: ResultLike<Unit, ResultFailure> = ResultSuccess(Unit)
        val key = ContactsFetchKey
        // The optional "force" input flag defaults to false and is passed to the limiter.
        val force = inputData.getBoolean("force", false)

        if (!fetcher.tryStart(key, force)) {
            return result
        }

        // A failure while fetching releases the key before it is rethrown.
        try {
            result = when (val response = repository.fetchContacts()) {
                is EndpointSuccess -> {
                    try {
                        // The database is awaited before it is used, so getDb does not run before
                        // it is ready.
                        if (!dbProvider.isReady) {
                            dbProvider.awaitReady()
                        }
                        (dbProvider.getDb() as MessagesDatabase).getChatDao().deleteStaleFriends(response.body as ItemList<Any?>)
                    } catch (e: Throwable) {
                        Log2.error("webservices", e)
                    }

                    ResultSuccess(Unit)
                }

                is TimedId -> {
                    when (response.code) {
                        304, 204 -> {
                            if (LogUtils.isLoggable(4, "webservices")) {
                                LogUtils.log(
                                    4,
                                    "webservices",
                                    if (response.code == 304) "data up-to-date" else "no content",
                                    null,
                                )
                            }
                            ResultSuccess(Unit)
                        }

                        else -> {
                            if (LogUtils.isLoggable(5, "webservices")) {
                                LogUtils.log(5, "webservices", "unexpected empty response", null)
                            }
                            ResultFailure
                        }
                    }
                }

                is ApiError -> handleError(response)
            }
        } catch (t: Throwable) {
            fetcher.submit(key)
            throw t
        }

        // The key is marked dispatched only for success; failures take the same submit path as a
        // thrown exception.
        if (result is ResultSuccess) {
            fetcher.dispatch(key)
        } else {
            fetcher.submit(key)
        }

        return result
    }
}
