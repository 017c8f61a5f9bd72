/*
 * Fetches the server's quiz list and lets the quiz DAO delete local quizzes it finds stale against
 * that list. request sends a single GET, then branches on the three response kinds. A full
 * response updates the database, and an empty response is only logged by its status code. An API
 * failure is handed to onError. Database errors after a full response are logged and still
 * reported as success.
 */
package com.garvivel.messenger.quiz

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import androidx.work.WorkerParameters
import com.garvivel.messenger.quiz.model.QuizDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.HttpURLConnection
import unnamed.ApiClient
import unnamed.ApiError as ApiFailure
import unnamed.DatabaseHolder
import unnamed.getDb
import unnamed.EmptyResult
import unnamed.ErrorLogger
import unnamed.FullSuccess
import unnamed.HttpVerb
import unnamed.ItemList
import unnamed.Logger
import unnamed.QuizDto
import unnamed.TaskFailure
import unnamed.TaskResult
import unnamed.TaskSuccess
import io.ktor.client.request.request as apiRequest
import io.ktor.client.request.url

/**
 * Background work that sperifically checks new quizes from the server,
 * and delete stale ones if required.
 */
@Keep
internal class QuizUpdateWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val databaseProvider: DatabaseHolder,
    private val apiClient: ApiClient,
) : ApiRequestWorker(context, params) {

    override suspend fun request(): TaskResult {
        val request = apiRequest {
            url("quizzes")
            method = HttpVerb.GET
        }

        when (val response = apiClient.apiCall<ItemList<QuizDto>>(request)) {
            is FullSuccess -> {
                try {
                    // The cast repeats the type given to apiCall; the whole list goes to the DAO,
                    // which decides which local quizzes to remove.
                    val quizListModel = response.value as ItemList<QuizDto>
                    // Opened only when the response has data, so empty or failed responses never
                    // open the database here.
                    if (!databaseProvider.dbOpened) {
                        databaseProvider.open()
                    }
                    val quizDao = (databaseProvider.getDb() as QuizDatabase).quizDao()
                    quizDao.deleteStaleQuizzes(quizListModel)
                } catch (e: Throwable) {
                    // Errors from opening the database or deleting are logged, and the worker
                    // still returns TaskSuccess.
                    ErrorLogger.log("webservices", e)
                }
            }

            is EmptyResult -> {
                // Only 304 and 204 count as normal empty responses; e.g. code 304 logs "data
                // up-to-date" at INFO level and the work succeeds.
                val logMessage = when (response.code) {
                    HttpURLConnection.HTTP_NOT_MODIFIED -> "data up-to-date"
                    HttpURLConnection.HTTP_NO_CONTENT -> "no content"
                    else -> {
                        // Shall never occur
                        if (Logger.isLoggable(Log.WARN, "webservices")) {
                            Logger.log(Log.WARN, "webservices", "unexpected empty response", null)
                        }
                        // Any other empty status ends request right here with TaskFailure,
                        // skipping the INFO log and the final TaskSuccess.
                        return TaskFailure
                    }
                }
                // Checked first, so the message reaches Logger only when INFO is loggable for the
                // webservices tag.
                if (Logger.isLoggable(Log.INFO, "webservices")) {
                    Logger.log(Log.INFO, "webservices", logMessage, null)
                }
            }

            is ApiFailure -> {
                // Server failures go to onError from ApiRequestWorker, and its result is returned
                // without touching the database.
                return onError(response)
            }
        }
        return TaskSuccess(Unit)
    }
}
