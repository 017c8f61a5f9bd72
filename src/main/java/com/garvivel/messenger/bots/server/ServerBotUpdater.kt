/*
 * Refreshes the list of bot chats from the server and then queues the history worker. request
 * fetches bots/chats and counts 304 and 204 empty answers as success and any other empty code as
 * failure. It passes errors to onApiError. When the answer has a body, it syncs the chats into the
 * database and enqueues ServerBotResync as unique work, so history fetching runs as a separate job
 * after the list is stored.
 */
package com.garvivel.messenger.bots.server

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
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
import unnamed.ItemList
import unnamed.WorkFailure
import unnamed.WorkResult
import unnamed.WorkSuccess

/**
 * Fetches the available bot chats and schedules a chat history refresh.
 */
class ServerBotUpdater(
    appContext: Context,
    workerParams: WorkerParameters,
    val databaseProvider: DbOpener<BotsDatabase>,
    val apiClient: ApiClient,
) : ApiRequestWorker(appContext, workerParams) {


    override suspend fun request(): WorkResult {
        AppLog.i("bots.remote") { "fetching available chats" }
        val res = apiClient.get<ItemList<ApiBotChat>>("bots/chats")
        when (res) {
            is ApiEmpty -> {
                when (res.code) {
                    304 -> AppLog.i("webservices") { "data up-to-date" }
                    204 -> AppLog.i("webservices") { "no content" }
                    else -> {
                        AppLog.w("webservices") { "unexpected empty response" }
                        return WorkFailure
                    }
                }
            }

            is ApiError -> return onApiError(res)
            is ApiSuccess -> {
                try {
                    val chats = res.body as ItemList<ApiBotChat>
                    // The chats are saved before the resync is queued, so if saving throws, no
                    // resync is scheduled; the catch below reports the error and the work still
                    // returns success.
                    databaseProvider.db().chatDao().syncBotMessages(chats)

                    AppLog.i("bots.remote") { "schedule a chat history refresh" }
                    // KEEP under the unique name worker.bots.resync leaves an already pending or
                    // running resync in place instead of adding a second one. The CONNECTED
                    // constraint holds the job until a network is available.
                    WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                        "worker.bots.resync", ExistingWorkPolicy.KEEP,
                        OneTimeWorkRequest
                            .Builder(ServerBotResync::class.java)
                            .addTag("com.garvivel.messenger")
                            .setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                            )
                            .build()
                    )
                } catch (e: Throwable) {
                    CrashReporter.report("webservices", e)
                }
            }
        }
        return WorkSuccess(Unit)
    }


}
