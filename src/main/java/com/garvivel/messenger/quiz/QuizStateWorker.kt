/*
 * Pushes locally recorded quiz deletion flags to the server, and writes each flag back to the
 * local quiz table once the server accepts it. request opens the database if needed and walks
 * every quiz update item. It calls refreshQuiz for each item with a non-null flag and folds every
 * per-quiz result into one with the combine helper. Each quiz gets its own PUT, sent one after
 * another.
 */
package com.garvivel.messenger.quiz

import android.content.Context
import androidx.annotation.Keep
import androidx.work.WorkerParameters
import com.garvivel.messenger.quiz.model.QuizDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.uuid.Uuid
import unnamed.ApiClient
import unnamed.ApiError as ApiFailure
import unnamed.DatabaseHolder
import unnamed.getDb
import unnamed.EmptyResult
import unnamed.ErrorLogger
import unnamed.FullSuccess
import unnamed.HttpVerb
import unnamed.TaskResult
import unnamed.TaskSuccess
import io.ktor.client.request.request as apiRequest
import unnamed.jsonBody
import unnamed.combine as mergeResults
import io.ktor.client.request.url

/**
 * Background work that checks with the server that quizes exist or not.
 */
@Keep
internal class QuizStateWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val databaseProvider: DatabaseHolder,
    private val apiClient: ApiClient,
) : ApiRequestWorker(context, params) {

    override suspend fun request(): TaskResult {
        // Starts as success, so with no items, or only items whose flag is null, the work reports
        // TaskSuccess.
        var result: TaskResult = TaskSuccess(Unit)
        if (!databaseProvider.dbOpened) {
            databaseProvider.open()
        }
        val quizDao = (databaseProvider.getDb() as QuizDatabase).quizDao()

        for (item in quizDao.getAllQuizUpdateItems()) {
            // Items with a null isDeleted are skipped; e.g. flags true, null, false produce two
            // PUT requests, for the first and third items.
            val isDeleted = item.isDeleted ?: continue
            // A failing quiz does not stop the loop; later quizzes are still sent and their
            // results merged.
            result = mergeResults(result, refreshQuiz(item.uuid, isDeleted))
        }
        return result
    }

    suspend fun refreshQuiz(uuid: Uuid, quizDeleted: Boolean): TaskResult {
        val request = apiRequest {
            url("quizzes/$uuid")
            // The request body carries the flag under the key deleted.
            jsonBody { put("deleted", quizDeleted) }
            method = HttpVerb.PUT
        }

        when (val response = apiClient.apiCall<Unit>(request)) {
            is FullSuccess, is EmptyResult -> {
                // All good, quizzes are stale or fresh
                try {
                    // The database is checked again because refreshQuiz is public and can be
                    // called without request having opened it.
                    if (!databaseProvider.dbOpened) {
                        databaseProvider.open()
                    }
                    val quizDao = (databaseProvider.getDb() as QuizDatabase).quizDao()
                    quizDao.setQuizDeleted(uuid, quizDeleted)
                } catch (e: Throwable) {
                    // A local write failure is only logged, and the method still returns
                    // TaskSuccess after the server accepted the change.
                    ErrorLogger.log("webservices", e)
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
