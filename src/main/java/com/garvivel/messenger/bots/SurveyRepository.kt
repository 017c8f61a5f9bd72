/*
 * Uploads locally stored survey answers in the background. Each question that has an answer is
 * converted from its stored string to the type of that question and then sent to the API. A
 * success or empty response marks the question as updated in the database. A non-fatal error stops
 * the run and asks WorkManager to retry it. A fatal error is logged and the loop moves on to the
 * next question.
 */
package com.garvivel.messenger.bots

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.serverside.ServerSideDatabase
import gi.SurveyQuestionType
import kl.j_2
import og.logger
import vj.ApiService
import vj.EmptyResponse
import vj.ErrorResponse
import vj.SuccessResponse
import unnamed.CrashReporter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class SurveyRepository {

    /**
     * The worker that send the answer of bots survey messages to the api server.
     */
    class Worker(appContext: Context, params: WorkerParameters, private val db: ServerSideDatabase, private val api: ApiService) : CoroutineWorker(appContext, params) {

        override suspend fun doWork(): Result {
            val questions = db.surveyDao().surveyQuestionsWithAnswer()
            for (q in questions) {
                // Questions with a null answer are skipped. A Boolean answer is true only for the
                // exact lowercase string "true", so "True" is sent as false.
                val answer = q.answer?.let {
                    when (q.type) {
                        SurveyQuestionType.Text -> it
                        SurveyQuestionType.Boolean -> it == "true"
                        SurveyQuestionType.Number -> j_2.t(it)
                    }
                } ?: continue
                when (val data = api.request { answerSurvey(q, answer) }) {
                    is EmptyResponse, is SuccessResponse -> try {
                        // A failure to update the database is logged only and does not stop the
                        // remaining uploads.
                        db.surveyDao().updateSurvey(q)
                    } catch (e: Throwable) {
                        logError(e)
                    }
                    is ErrorResponse -> {
                        if (!data.fatal) {
                            // Returning here leaves the later questions for the retried run;
                            // questions updated earlier in this run keep their update.
                            return Result.retry()
                        }
                        // A fatal error does not retry; its cause is logged and the next question
                        // is processed.
                        data.cause?.let { e -> logError(e) }
                    }
                    else -> {}
                }
            }
            // The run still counts as a success when some questions hit fatal errors.
            return Result.success()
        }

        private fun logError(e: Throwable) {
            // special case for coroutine cancellation
            if (e is CancellationException) {
                // On the JVM, Kotlin's coroutine CancellationException is this same class, so
                // cancelled work is neither logged nor reported.
                return
            }
            logger().error(e, null)
            // network failures are expected and not reported
            if (e !is ConnectException && e !is UnknownHostException && e !is SocketTimeoutException) {
                CrashReporter.get().record(null, e)
            }
        }
    }
}
