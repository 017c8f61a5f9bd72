/*
 * Sends each stored unanswered survey answer to the server with one PUT per question, then marks
 * that question answered once a non-error reply comes back. The stored text becomes a string, a
 * boolean or a parsed number, chosen by the ordinal of the question's type. Entries with no value,
 * or whose type maps to null, are skipped without any request. The result for each question is
 * folded into one overall result with ResultCombiner.
 */
package com.garvivel.messenger.bots.builtin.survey

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import kotlin.reflect.typeOf
import unnamed.ContentBody
import unnamed.CrashReporter
import unnamed.DatabaseHolder
import unnamed.EmptyBody
import unnamed.ErrorReply as ErrorBody
import unnamed.HttpVerb as HttpMethods
import unnamed.RequestBodies
import unnamed.RequestBuilder
import unnamed.ResultCombiner
import unnamed.WorkOutcome.Success as SuccessResult
import unnamed.SurveyQuestion
import unnamed.UrlUtils
import unnamed.SurveyAnswerValues as ValueParser
import unnamed.WebServiceBase
import unnamed.WorkResult

class SendSurveyReplyWorker(
    context: Context,
    wp: WorkerParameters,
    private val databaseProvider: DatabaseHolder,
    private val apiClient: WebServiceBase,
) : ApiRequestWorker(context, wp) {

    override suspend fun request(): WorkResult {
        // The result starts as success, so an empty list, or one where every question is skipped,
        // returns success.
        var result: WorkResult = SuccessResult(Unit)
        if (!databaseProvider.dbOpened) {
            databaseProvider.open()
        }
        val db = databaseProvider.db as BotsDatabase
        val sDao = db.surveyDao()

        val pairs = sDao.getAllUnansweredOnes()

        for (pair: SurveyQuestion in pairs) {
            val stored = pair.value
            // The stored text is converted according to the question's type; questions without a value are skipped
            val value: Any = (if (stored != null) {
                when (pair.type.ordinal) {
                    0 -> stored
                    // Only the exact text "true" gives true, so "True" or "1" give false.
                    1 -> stored == "true"
                    2 -> ValueParser.parseNumber(stored)
                    // Ordinal 3 yields null, so the elvis continue skips such a question even when
                    // it has stored text.
                    3 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                null
            }) ?: continue

            // The path joins questionId and questionType under "surveys/". For example, 7 and 2
            // give "surveys/7/2".
            val path = "surveys/${pair.questionId}/${pair.questionType}"
            val method = HttpMethods.PUT
            val builder = RequestBuilder()
            UrlUtils.takeFrom(builder.url, path)
            // The converted value is sent as the JSON body, and the reply is typed as Unit.
            RequestBodies.setJsonBody(builder) { value }
            builder.method = method
            val kClass = Unit::class
            val kType = try {
                typeOf<Unit>()
            } catch (t: Throwable) {
                null
            }
            val r = apiClient.execute(builder, io.ktor.util.reflect.TypeInfo(kClass, kType))

            val rr: WorkResult = when (r) {
                is EmptyBody<*>, is ContentBody<*, *> -> {
                    try {
                        // The inner catch reports DAO failures under "bots.manager", so the outer
                        // catch only sees a throw from that inner report call.
                        try {
                            if (!databaseProvider.dbOpened) {
                                databaseProvider.open()
                            }
                            val sDaoInner = (databaseProvider.db as BotsDatabase).surveyDao()
                            sDaoInner.hasAnswered(pair)
                        } catch (t: Throwable) {
                            CrashReporter.report("bots.manager", t)
                        }
                    } catch (t: Throwable) {
                        CrashReporter.report("webservices", t)
                    }
                    SuccessResult(Unit)
                }
                is ErrorBody<*, *> -> handleError(r)
                else -> throw NoWhenBranchMatchedException()
            }
            // Each question's result is combined into the running one, so an error on one question
            // does not stop the later questions from being sent.
            result = ResultCombiner.combine(result, rr)
        }
        return result
    }

}
