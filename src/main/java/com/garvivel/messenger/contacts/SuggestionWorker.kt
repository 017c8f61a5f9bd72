/*
 * Fetches contact suggestions from the server, converts each to a database entity and saves them
 * through the suggestion DAO. Unlike the friend request fetcher it uses no limiter and catches
 * nothing here, so exceptions thrown by the request leave doWork.
 */
package com.garvivel.messenger.contacts

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.ApiService
import api.EmptyResponse
import api.ErrorResponse
import api.SuccessResponse
import com.garvivel.messenger.model.serverside.ServerSideDatabase
import logging.Log
import mapping.toEntity
import unnamed.ResultReports as ErrorReporter
import sync.Endpoint
import unnamed.isPermanent

class SuggestionWorker(
    appContext: Context,
    params: WorkerParameters,
    val api: ApiService,
    val db: ServerSideDatabase,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        Log.v("Sync suggestions")

        when (val response = api.request(Endpoint.SUGGESTIONS)) {
            is SuccessResponse -> {
                Log.v("-> saving suggestions: %s", response.data)
                ErrorReporter.saveInSentry(
                    runCatching {
                        val dao = db.suggestionDao()

                        val suggestions =
                            response.data.mapNotNull { it.toEntity(api.config) }
                        dao.saveSuggestions(suggestions)
                    },
                    "contacts",
                )
                return Result.success()
            }

            is EmptyResponse -> {
                Log.mustNever("-> unexpected empty body ?")
                // An empty body is logged but still counts as success, so the job is not retried.
                return Result.success()
            }

            is ErrorResponse -> {
                Log.error("suggestions fetch error: %s", response)
                // Permanent errors end the job as success so it is not retried, while other errors
                // return retry.
                return if (response.isPermanent) Result.success() else Result.retry()
            }
        }
    }
}
