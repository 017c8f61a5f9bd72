/*
 * Defines request bodies for the message service and two background workers that report message
 * delivery or read status to the server and then record it in the local messages database.
 * NotifyDistributed handles one message, and BatchNotify handles every message in a chat up to a
 * given id. enqueueBatchNotify schedules BatchNotify as unique work per chat and mode, so a newer
 * request replaces a pending one. Ack status 1 means acknowledged and 2 means read.
 */
package com.garvivel.messenger.webservices

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.core.data.api.ApiProvider
import app.core.data.api.ApiServerError
import app.core.data.api.ApiSuccess
import app.core.data.api.MessageService
import app.core.data.api.executeCall
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.JsonMessage
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.model.util.ISO8061

object MessageWebService {
    @JsonClass(generateAdapter = true)
    class UpdateFriendRequest(
        @Json(name = "name") val name: String? = null,
        @Json(name = "blocked") val blocked: Boolean? = null,
        @Json(name = "hidden") val hidden: Boolean? = null,
        @Json(name = "groups") val groups: List<String>? = null,
    )

    @JsonClass(generateAdapter = true)
    class UpdateChatRequest(
        @Json(name = "name") val name: String? = null,
        @Json(name = "archived") val archived: Boolean? = null,
        @Json(name = "muted") val muted: Boolean? = null,
        @Json(name = "active") val active: Boolean? = null,
    )

    @JsonClass(generateAdapter = true)
    class NewMessage(
        @Json(name = "text") val text: String,
        @Json(name = "event") val event: String,

        /**
         * Reference to uploaded attachment id's
         */
        @Json(name = "attachment_ids") val attachmentIds: List<String>?
    )

    @JsonClass(generateAdapter = true)
    class ReportedMessage(
        @Json(name = "message") val message: JsonMessage,
        @Json(name = "reason") val reason: String?,
        @Json(name = "creation_date") @ISO8061 val creationDate: Long,
    )

    /**
     * Reads messageId from its input data and reports "ack" only for a message that exists locally
     * and has not been acknowledged yet.
     */
    class NotifyDistributed(
        appContext: Context,
        params: WorkerParameters,
        private val db: MessagesDatabase,
        private val api: ApiProvider<MessageService>,
    ) : CoroutineWorker(appContext, params) {
        override suspend fun doWork(): Result {
            // A missing key yields 0, which is looked up like any other id.
            val messageId = inputData.getLong("messageId", 0)
            val message = db.messageDao().getMessage(messageId)

            // Already ACK'ed
            if (message == null || message.ackStatus >= 1)
                return Result.success()

            val apiEndpoint = api.service
            val result = api.processResult(
                executeCall(api.context, apiEndpoint.sendMessageStatus(messageId, "ack"))
            )
            // Retries unless the call succeeded or returned a server error marked isHandled. A
            // handled server error still counts as done, so status 1 is stored.
            if (result !is ApiSuccess && (result !is ApiServerError || !result.isHandled)) {
                e0.a.a.d.b("Message ack failed: %s", result)
                return Result.retry()
            }
            db.messageDao().setAckStatus(messageId, 1)
            return Result.success()
        }
    }

    class BatchNotify(
        appContext: Context,
        params: WorkerParameters,
        private val db: MessagesDatabase,
        private val api: ApiProvider<MessageService>,
    ) : CoroutineWorker(appContext, params) {
        override suspend fun doWork(): Result {
            e0.a.a.d.g("Start sending distributed message ACKs")

            // Missing keys fall back to 0 and false, so absent input sends an "ack" for chat 0.
            val chat = inputData.getLong("chat", 0)
            val isRead = inputData.getBoolean("read", false)
            val untilMessageId = inputData.getLong("untilMessageId", 0)

            val apiEndpoint = api.service
            // The server is called before the local update, so the request goes out even when no
            // local row changes.
            val result =
                api.processResult(
                    executeCall(
                        api.context,
                        apiEndpoint.sendChatStatus(
                            chat,
                            untilMessageId,
                            if (isRead) "read" else "ack"
                        )
                    )
                )
            // For example, read=true sends "read" and stores 2, while read=false sends "ack" and
            // stores 1.
            val ack = if (isRead) 2 else 1
            val modifiedMessages = db.messageDao().updateAckStatus(chat, untilMessageId, ack)

            // No local message was updated
            if (!modifiedMessages) {
                // Returns success whatever the server result was, because nothing local needs
                // confirming.
                return Result.success()
            }

            if (result !is ApiSuccess && (result !is ApiServerError || !result.isHandled)) {
                e0.a.a.d.b("Message ack failed: %s", result)
                return Result.retry()
            }
            // Runs only after a success or a handled server error, so a failed call leaves the
            // local update unconfirmed until a retry.
            db.messageDao().confirmAckStatus(chat, untilMessageId, ack)
            return Result.success()
        }
    }

    fun markMessagesRead(context: Context, chat: Long, untilMessageId: Long) {
        enqueueBatchNotify(context, chat, untilMessageId, isRead = true)
    }

    fun enqueueBatchNotify(
        context: Context,
        chat: Long,
        untilMessageId: Long,
        isRead: Boolean,
    ) {
        val wm = androidx.work.WorkManager.getInstance(context)
        // Cancels any pending work under the name "distributed.<chat>" before the new request is
        // queued.
        wm.cancelUniqueWork("distributed.$chat")
        // For example, chat 42 in read mode gives "messages.read.42". Read and ack use different
        // names, so they never replace each other.
        val workName = "messages.${ if (isRead) "read" else "ack" }.$chat"

        val workRequest =
            OneTimeWorkRequestBuilder<BatchNotify>()
                .setConstraints(Constraints())
                .setInputData(
                    workDataOf(
                        "chat" to chat,
                        "read" to isRead,
                        "untilMessageId" to untilMessageId,
                    )
                )
                .build()
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                workName,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }
}
