/*
 * Runs a WorkManager job that sends a chat's archive state to the server and then mirrors it into
 * the local chat table. It reads its input from the work data, posts a JSON body, and decides from
 * the result type whether to write locally and succeed or to ask WorkManager to retry.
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
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.LogUtils
import unnamed.NetworkClient
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.UrlUtils
import unnamed.jsonBody

class ChatWebService {
    class SetChatArchiveWorker(context: Context,
                               params: WorkerParameters,
                               private val dbProvider: DbOpener<*>,
                               private val client: NetworkClient
    ) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            val data = inputData
            // Missing keys fall back to chat 0 and not archived.
            val chatId = data.getLong("chatId", 0)
            val isArchived = data.getBoolean("isArchived", false)
            val request = RequestBuilder()
            UrlUtils.takeFrom(request.url, "chats/${chatId}")
            // The server field is the inverse of the flag, so isArchived = true sends "active":
            // false.
            request.jsonBody { mapOf(Pair("active", !isArchived)) }
            request.method = RequestMethod.Post
            val res = client.execute(request,
                    io.ktor.util.reflect.TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null }))

            // An ApiError with isApiError set counts as handled, like a success, so it is not
            // retried; any other result goes to the retry branch.
            if (res is EndpointSuccess || res is EmptyResult
                || (res is ApiError && res.isApiError)) {
                // The database is opened lazily here and only when the local write will happen.
                if (!dbProvider.isOpen) {
                    dbProvider.open()
                }
                val chatDao = (dbProvider.get() as MessagesDatabase).getChatDao()
                chatDao.setChatActive(chatId, isArchived)

                return Result.success()
            } else {
                if (LogUtils.isLoggable(Log.ERROR, "chats")) {
                    LogUtils.log(Log.ERROR, "chats", "Message ack failed: $res", null)
                }

                // Nothing is written locally on this path, so a later retry starts from the same
                // input.
                return Result.retry()
            }
        }
    }
}
