/*
 * Sends read acknowledgements to the server for bot chats, as a background worker. request loads
 * every chat's ack state and folds each chat's outcome into one result with combine. For each
 * chat, acknowledgeMessage looks up the last read message id and skips the chat when there is none
 * or when it equals lastSyncMsgId. Otherwise it calls apiClient.ack and, on any answer that is not
 * an error, records the acked id with markAcked inside a database write.
 */
package com.garvivel.messenger.bots.server

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import unnamed.ApiClient
import unnamed.ApiEmpty
import unnamed.ApiError
import unnamed.ApiSuccess
import unnamed.AppLog
import unnamed.ChatAckState
import unnamed.DbOpener
import unnamed.MessagePayload
import unnamed.WorkResult
import unnamed.WorkSuccess
import unnamed.combine

/** The answer's code, as an empty answer carries it. */
private val ApiSuccess.code: Int get() = responseCode

/** The answer's time, the second value of an empty answer. */
private val ApiSuccess.message: Long get() = responseTime

class ServerBotAck(
    appContext: Context,
    workerParams: WorkerParameters,
    val databaseProvider: DbOpener<BotsDatabase>,
    val apiClient: ApiClient,
) : ApiRequestWorker(appContext, workerParams) {

    override suspend fun request(): WorkResult {
        var result: WorkResult = WorkSuccess(Unit)
        val db = databaseProvider.db()

        val bots = db.chatDao().ackStates()
        for (chat in bots) {
            // The loop goes on after a failed chat, so one failure does not stop the remaining
            // chats from being acknowledged; combine carries that failure into the final result.
            result = combine(result, acknowledgeMessage(chat))
        }
        return result
    }

    suspend fun acknowledgeMessage(chat: ChatAckState): WorkResult {
        val db = databaseProvider.db()
        val botId = chat.id
        val lastRead = db.chatDao().lastRead(botId)
        if (lastRead == null) { // nothing read yet
            return WorkSuccess(Unit)
        }
        val msgId: Long = lastRead
        // Equal ids mean the server already has this read position, so no request is sent.
        if (msgId == chat.lastSyncMsgId) { // nothing to sync
            AppLog.d("bots.remote") { "[$botId] no new read message. Skipping ack" }
            return WorkSuccess(Unit)
        }
        AppLog.i("bots.remote") { "[$botId] sending ack for message: $msgId" }
        return when (val res = apiClient.ack(botId) { MessagePayload(msgId) }) {
            is ApiError -> onApiError(res)
            is ApiEmpty -> {
                databaseProvider.write { it.chatDao().markAcked(chat, msgId, res) }
                WorkSuccess(Unit)
            }

            is ApiSuccess -> {
                AppLog.w("webservices") { "unexpected response with body" }
                // The answer with a body is rebuilt as an ApiEmpty from its code and message, so
                // markAcked gets the same type as in the empty case.
                val empty = ApiEmpty(res.code, res.message)
                databaseProvider.write { it.chatDao().markAcked(chat, msgId, empty) }
                WorkSuccess(Unit)
            }
        }
    }


}
