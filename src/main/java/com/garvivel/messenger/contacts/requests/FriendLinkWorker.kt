/*
 * Posts a link, passed in as work input, to the friends/friendlink endpoint and imports the
 * returned LinkPayload into the messages database as a friend request. The request is built by
 * appending the fixed path and then the link as its own path segment. The response is handled by
 * outcome: a body is decoded and imported, an empty body is judged by its status code, and an API
 * error goes to the inherited handleError.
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
import unnamed.LinkPayload
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.appendPath
import io.ktor.http.appendPathSegments

class FriendLinkWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val database: DbOpener<MessagesDatabase>,
    private val apiService: ApiService
) : ApiRequestWorker(context, workerParams) {

    override suspend fun request(): Result {
        // retrieve link from input data
        val link = inputData.getString(LINK) ?: return Result.failure()
        val request = RequestBuilder()
        request.url.appendPath("friends/friendlink")
        request.url.appendPathSegments(link)
        request.method = RequestMethod.Post
        // The type info tells the client to decode the body as LinkPayload; if typeOf throws, the
        // Kotlin type is left null and only the class is passed.
        val typeInfo = io.ktor.util.reflect.TypeInfo(
            LinkPayload::class,
            try {
                typeOf<LinkPayload>()
            } catch (e: Throwable) {
                null
            }
        )
        return when (val response = apiService.execute(request, typeInfo)) {
            is EndpointSuccess -> {
                // save to database
                try {
                    // A failed cast or database write is only reported to the crash reporter; the
                    // work still ends in success, so it is not retried.
                    val payload = response.body as LinkPayload
                    database.ensureOpen()
                    database.getDb<MessagesDatabase>().friendDao().importRequest(payload)
                } catch (e: Throwable) {
                    CrashReporter.log("webservices", e)
                }
                Result.success()
            }
            is EmptyResult -> {
                val code = response.code
                // only 304 and 204 are expected to come without a body
                if (code != 304 && code != 204) {
                    if (AppLog.isLoggable(Log.WARN, "webservices")) {
                        AppLog.log(Log.WARN, "webservices", "unexpected empty response", null)
                    }
                    // Any other code without a body, for example 200, fails the work and is not
                    // retried.
                    Result.failure()
                } else {
                    if (AppLog.isLoggable(Log.INFO, "webservices")) {
                        AppLog.log(
                            Log.INFO,
                            "webservices",
                            if (code == 304) "data up-to-date" else "no content",
                            null
                        )
                    }
                    Result.success()
                }
            }
            is ApiError -> handleError(response)
        }
    }

    companion object {
        const val LINK = "com.garvivel.link"
    }
}
