/*
 * Holds two WorkManager jobs that report message delivery or read state to the server and then
 * record it in the local message table. Each reads ids from its work data, opens the database on
 * demand, skips work that the database shows is no longer needed, and posts a form body. An
 * EndpointSuccess, an EmptyResult or an ApiError with isApiError set leads to a local update and
 * success. Any other result is logged and returned as retry, leaving the database unchanged.
 */
package com.garvivel.messenger.messages

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.reflect.typeOf
import unnamed.ApiError
import unnamed.DbOpener
import io.ktor.client.request.forms.FormDataContent as FormBody
import io.ktor.http.ParametersBuilder as FormBuilder
import io.ktor.http.Parameters as FormParameters
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.LogUtils
import unnamed.NetworkClient
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.UrlUtils

class MessageWebService {
    /**
     * Acknowledges all messages in one chat up to a given message id in a single request.
     */
    class BatchNotify(context: Context,
                         params: WorkerParameters,
                         private val dbProvider: DbOpener<*>,
                         private val client: NetworkClient
    ) : CoroutineWorker(context, params) {

        override suspend fun doWork(): Result {
            val data = inputData
            // Missing keys default to 0 for both ids and to a plain acknowledgement, not a read.
            val chatId = data.getLong("chat", 0)
            val untilMessageId = data.getLong("untilMessageId", 0)
            val read = data.getBoolean("read", false)

            if(LogUtils.isLoggable(Log.INFO, "messages")) {
                LogUtils.log(Log.INFO, "messages",
                        "Start sending message ACKs (read: $read, chat: $chatId, until: $untilMessageId)", null)
            }

            // The same target is used both to check what is pending and to apply the update, so
            // read = true checks and marks with 2, and false with 1.
            val target = if(read) 2 else 1

            val force = data.getBoolean("force", false)
            // With force set, the database check is skipped and the request is always sent.
            if (!force) {
                // Skip the request when the database has nothing left to notify
                if (!dbProvider.isOpen) {
                    dbProvider.open()
                }
                val stillValid = (dbProvider.get() as MessagesDatabase).getMessageDao()
                        .hasMessagesToNotify(chatId, target, untilMessageId)
                if (!stillValid) {
                    return Result.success()
                }
            }

            // The action name follows the same flag as target, giving "read" with 2 and "ack" with
            // 1.
            val path = if (read) "read" else "ack"
            val msgId = untilMessageId

            val request = RequestBuilder()
            UrlUtils.takeFrom(request.url, "messages/chat/$chatId")
            val form = FormBuilder(8)
            form.append("message_id", msgId.toString())
            form.append("action", path)
            // The form carries both the last message id and the action; the chat id goes in the
            // path.
            request.body = FormBody(form.build() as FormParameters)
            request.bodyType = null
            request.method = RequestMethod.Post
            val res = client.execute(request,
                    io.ktor.util.reflect.TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null }))

            // Only this branch writes locally, so messages are marked only after the server has
            // answered with one of these results.
            if (res is EndpointSuccess || res is EmptyResult
                    || (res is ApiError && res.isApiError)) {
                if (!dbProvider.isOpen) {
                    dbProvider.open()
                }
                (dbProvider.get() as MessagesDatabase).getMessageDao()
                        .applyToChat(chatId, untilMessageId, target)

                return Result.success()
            } else {
                if (LogUtils.isLoggable(Log.ERROR, "messages")) {
                    LogUtils.log(Log.ERROR, "messages", "Message ack failed: $res", null)
                }

                return Result.retry()
            }
        }
    }

    /**
     * Acknowledges a single message by id unless the local copy is missing or already seen.
     */
    class NotifyDistributed(context: Context,
                         params: WorkerParameters,
                         private val dbProvider: DbOpener<*>,
                         private val client: NetworkClient
    ) : CoroutineWorker(context, params) {

        override suspend fun doWork(): Result {
            val data = inputData
            val messageId = data.getLong("messageId", 0)

            // The database is opened before the request here, because the pre-check always runs.
            if (!dbProvider.isOpen) {
                dbProvider.open()
            }
            val message = (dbProvider.get() as MessagesDatabase).getMessageDao().selectMessage(messageId)

            // Message not found or already handled
            if(message == null || message.seenBy >= 1) {
                return Result.success()
            }

            // Unlike BatchNotify, this job always sends "ack" and has no force option, so a
            // message with seenBy of 1 or more never produces a request.
            val path = "ack"

            val request = RequestBuilder()
            UrlUtils.takeFrom(request.url, "messages/$messageId")
            val form = FormBuilder(8)
            form.append("action", path)
            request.body = FormBody(form.build() as FormParameters)
            request.bodyType = null
            request.method = RequestMethod.Post
            val res = client.execute(request,
                    io.ktor.util.reflect.TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null }))

            // On a handled result the message is marked distributed; on any other result it stays
            // unmarked and the job retries.
            if (res is EndpointSuccess || res is EmptyResult
                || (res is ApiError && res.isApiError)) {
                if (!dbProvider.isOpen) {
                    dbProvider.open()
                }
                (dbProvider.get() as MessagesDatabase).getMessageDao().markDistributed(messageId)

                return Result.success()
            } else {
                if (LogUtils.isLoggable(Log.ERROR, "messages")) {
                    LogUtils.log(Log.ERROR, "messages", "Message ack failed: $res", null)
                }

                return Result.retry()
            }
        }
    }
}
