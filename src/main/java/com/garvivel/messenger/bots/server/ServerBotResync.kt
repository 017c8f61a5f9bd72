/*
 * Downloads and stores message history for each bot chat that the database reports as needing it,
 * as a background worker. request loops over chatIdsNeedingHistory, calls fetchChatHistory for
 * each id and merges the outcomes with combine. fetchChatHistory asks for bots/chats/{id} with
 * with_history=1. It counts 304 and 204 empty answers as success and any other empty code as
 * failure, passes errors to onApiError, and saves a body with saveHistory.
 */
package com.garvivel.messenger.bots.server

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import unnamed.ApiBotChat
import unnamed.ApiClient
import unnamed.ApiEmpty
import unnamed.ApiError
import unnamed.ApiSuccess
import unnamed.AppLog
import unnamed.CrashReporter
import unnamed.DbOpener
import unnamed.WorkFailure
import unnamed.WorkResult
import unnamed.WorkSuccess
import unnamed.combine

class ServerBotResync(
    appContext: Context,
    workerParams: WorkerParameters,
    val databaseProvider: DbOpener<BotsDatabase>,
    val apiClient: ApiClient,
) : ApiRequestWorker(appContext, workerParams) {

    override suspend fun request(): WorkResult {
        var result: WorkResult = WorkSuccess(Unit)
        val db = databaseProvider.db()

        val botIds = db.chatDao().chatIdsNeedingHistory()
        for (botId in botIds) {
            AppLog.i("bots.remote") { "[$botId] fetching chat history" }
            result = combine(result, fetchChatHistory(botId))
        }
        return result
    }

    suspend fun fetchChatHistory(botId: Long): WorkResult {
        val res = apiClient.get<ApiBotChat>("bots/chats/$botId") {
            url.parameters.append("with_history", "1")
        }
        when (res) {
            is ApiEmpty -> {
                when (res.code) {
                    304 -> AppLog.i("webservices") { "data up-to-date" }
                    204 -> AppLog.i("webservices") { "no content" }
                    else -> {
                        AppLog.w("webservices") { "unexpected empty response" }
                        // Only this chat fails here; the loop in request still fetches the
                        // remaining ids.
                        return WorkFailure
                    }
                }
            }

            is ApiError -> return onApiError(res)
            is ApiSuccess -> {
                try {
                    val chat = res.body
                    databaseProvider.write { it.chatDao().saveHistory(chat, botId) }
                } catch (e: Throwable) {
                    // A failure while reading or saving the body is reported, not returned, so
                    // this chat still ends in success.
                    CrashReporter.report("webservices", e)
                }
            }
        }
        return WorkSuccess(Unit)
    }
}
