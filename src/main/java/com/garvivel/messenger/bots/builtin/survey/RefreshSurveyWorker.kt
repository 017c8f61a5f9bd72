/*
 * Fetches the current survey with a GET to "surveys/current" and saves it in the bots database.
 * The reply is sorted three ways. A body is cast to ApiBotSurvey and inserted through the survey
 * DAO, with the database opened first if needed. An empty body is success only for status 304 or
 * 204. An error body is passed to the inherited handleError.
 */
package com.garvivel.messenger.bots.builtin.survey

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import kotlin.reflect.typeOf
import unnamed.ApiBotSurvey
import unnamed.AppLog
import unnamed.ContentBody
import unnamed.CrashReporter
import unnamed.DatabaseHolder
import unnamed.EmptyBody
import unnamed.ErrorReply as ErrorBody
import unnamed.HttpVerb as HttpMethods
import unnamed.RequestBuilder
import unnamed.RequestSetup
import unnamed.WorkOutcome.Success as SuccessResult
import unnamed.UnexpectedEmptyResult
import unnamed.WebServiceBase
import unnamed.WorkResult

class RefreshSurveyWorker(
    context: Context,
    wp: WorkerParameters,
    private val databaseProvider: DatabaseHolder,
    private val apiClient: WebServiceBase,
) : ApiRequestWorker(context, wp) {

    override suspend fun request(): WorkResult {
        // GET the current survey
        val method = HttpMethods.GET
        val builder = RequestBuilder()
        // RequestSetup.prepare fills the builder with the path and verb, and returns the class
        // that is paired with kType to describe the expected reply type to the client.
        val kClass = RequestSetup.prepare(builder.url, "surveys/current", builder, method, ApiBotSurvey::class.java)
        // If typeOf throws, the TypeInfo is built with a null type instead of failing the request.
        val kType = try {
            typeOf<ApiBotSurvey>()
        } catch (t: Throwable) {
            null
        }
        val r = apiClient.execute(builder, io.ktor.util.reflect.TypeInfo(kClass, kType))

        when (r) {
            is ContentBody<*, *> -> {
                // Any throw from the cast, the database open or the insert is reported under
                // "webservices" and swallowed, so a body that cannot be stored still ends in
                // success.
                try {
                    val survey = r.body as ApiBotSurvey
                    if (!databaseProvider.dbOpened) {
                        databaseProvider.open()
                    }
                    val db = databaseProvider.db as BotsDatabase
                    db.surveyDao().insertSurvey(survey)
                } catch (t: Throwable) {
                    CrashReporter.report("webservices", t)
                }
                return SuccessResult(Unit)
            }
            is EmptyBody<*> -> {
                val code = r.statusCode
                // For example, 304 logs "data up-to-date" and 204 logs "no content", both at level
                // 4. Any other empty status, such as 200 with no body, gives
                // UnexpectedEmptyResult.
                return if (code == 304 || code == 204) {
                    if (AppLog.isLoggable(4, "webservices")) {
                        AppLog.log(4, "webservices", if (code == 304) "data up-to-date" else "no content", null)
                    }
                    SuccessResult(Unit)
                } else {
                    if (AppLog.isLoggable(5, "webservices")) {
                        AppLog.log(5, "webservices", "unexpected empty response", null)
                    }
                    UnexpectedEmptyResult
                }
            }
            is ErrorBody<*, *> -> return handleError(r)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
