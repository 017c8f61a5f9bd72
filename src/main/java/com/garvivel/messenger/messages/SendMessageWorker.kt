/*
 * Sends a chat's pending messages one at a time in the background. doWork repeatedly takes the
 * next pending message and claims it by setting it to sending. It then either removes the message
 * if it is deleted or passes it to sendMessageSafely, which wraps sendMessage. sendMessage
 * discards stale messages, checks scanned links with the server, uploads attachments, sends under
 * a shared mutex and stores the reply in a transaction. doWork turns each result into a stored
 * state or a WorkManager retry.
 */
package com.garvivel.messenger.messages

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ApiResponseError
import unnamed.ApiResponseOk
import unnamed.ApiResponseRejected
import unnamed.AttachmentRepository as AttachmentCleaner
import unnamed.LinkMetaRepository as AttachmentStore
import unnamed.CallerIdentityResolver
import unnamed.ChatMessage
import unnamed.DatabaseHolder
import unnamed.LinkScannerProvider
import unnamed.Logger
import unnamed.ChatMemberDao as MessageDao
import unnamed.NetworkClient as RemoteApi
import unnamed.TaskFailure
import unnamed.TaskResult
import unnamed.TaskRetry
import unnamed.TaskSuccess
import unnamed.clean
import unnamed.isPermanent
import unnamed.get
import unnamed.hasDeniedLinks
import unnamed.links
import unnamed.scan
import unnamed.storeSent
import unnamed.target
import unnamed.uploadFile
import unnamed.inTransaction as transaction

@OptIn(ExperimentalUuidApi::class)
class SendMessageWorker(
    context: Context,
    parameters: WorkerParameters,
    private val databaseProvider: DatabaseHolder,
    private val messageApi: RemoteApi,
    private val attachmentStore: AttachmentStore,
    private val attachmentUploader: AttachmentCleaner,
) : CoroutineWorker(context, parameters) {

    private val logTag = "messages.send"

    override suspend fun doWork(): Result {
        // Without a resolved caller identity the work fails at once and no message is touched.
        val accountId = CallerIdentityResolver.resolve(applicationContext)?.id ?: return Result.failure()
        // A missing "chat" key yields 0L, which is passed unchanged to every DAO query.
        val chatId = inputData.getLong("chat", 0L)
        if (Logger.isLoggable(Log.DEBUG, logTag)) {
            Logger.log(Log.DEBUG, logTag, "Start sending messages", null)
        }

        while (true) {
            // The loop ends with success only when the DAO returns no pending message. Otherwise
            // it ends only through a returned retry or an exception thrown by a DAO call.
            val message = messageDao().nextPendingMessage(chatId) ?: return Result.success()
            if (Logger.isLoggable(Log.INFO, logTag)) {
                Logger.log(Log.INFO, logTag, "[${message.id}] set state to sending", null)
            }
            // Another worker already took this message.
            if (messageDao().updateState(STATE_SENDING, message.id) < 1) {
                continue
            }
            // Deleted messages are dropped together with their attachment data instead of being
            // sent.
            if (message.isDeleted) {
                messageDao().delete(message.id)
                attachmentUploader.clean(message.id)
                continue
            }

            // TaskSuccess falls into the empty branch, so the loop simply moves on to the next
            // pending message.
            when (sendMessageSafely(chatId, message, accountId)) {
                is TaskRetry -> {
                    val retries = runAttemptCount
                    // runAttemptCount counts earlier runs of this work. The first two runs (0 and
                    // 1) reschedule the message, and on the third run (2) a retry marks it as
                    // error, after which the loop continues.
                    if (retries >= 2) {
                        if (Logger.isLoggable(Log.INFO, logTag)) {
                            Logger.log(
                                Log.INFO,
                                logTag,
                                "[${message.id}] set state to error after too much retries",
                                null,
                            )
                        }
                        messageDao().updateState(STATE_ERROR, message.id)
                    } else {
                        if (Logger.isLoggable(Log.INFO, logTag)) {
                            Logger.log(
                                Log.INFO,
                                logTag,
                                "[${message.id}] set state back to pending waiting for retry",
                                null,
                            )
                        }
                        messageDao().updateState(STATE_PENDING, message.id)
                        // Returning here stops the loop, so any remaining pending messages in this
                        // chat wait for the rescheduled run.
                        return Result.retry()
                    }
                }
                is TaskFailure -> {
                    if (Logger.isLoggable(Log.INFO, logTag)) {
                        Logger.log(Log.INFO, logTag, "[${message.id}] set state error", null)
                    }
                    // A failure marks only this message, and sending continues with the next one.
                    messageDao().updateState(STATE_ERROR, message.id)
                }
                else -> {}
            }
        }
    }

    /**
     * Every DAO access first suspends until the holder is ready. It then casts the holder's
     * database to MessagesDatabase, which throws if the database has another type.
     */
    private suspend fun messageDao(): MessageDao {
        if (!databaseProvider.isReady) {
            databaseProvider.awaitReady()
        }
        return (databaseProvider.get() as MessagesDatabase).messageDao()
    }

    /**
     * Coroutine cancellation arrives as java.util.concurrent.CancellationException and becomes
     * TaskRetry. Any other throwable becomes TaskFailure, so sendMessage's exceptions never reach
     * doWork.
     */
    private suspend fun sendMessageSafely(chatId: Long, message: ChatMessage, accountId: Uuid): TaskResult =
        try {
            sendMessage(chatId, message, accountId)
        } catch (_: CancellationException) {
            TaskRetry
        } catch (_: Throwable) {
            TaskFailure
        }

    private suspend fun sendMessage(chatId: Long, message: ChatMessage, accountId: Uuid): TaskResult {
        // createdAt is compared in epoch milliseconds. A message created 21,600,001 ms ago returns
        // TaskFailure and is then stored as error by doWork.
        if (System.currentTimeMillis() - message.createdAt > SIX_HOURS) {
            if (Logger.isLoggable(Log.INFO, logTag)) {
                Logger.log(Log.INFO, logTag, "[${message.id}] discarding old pending message", null)
            }
            return TaskFailure
        }

        val linkScan = LinkScannerProvider.get(applicationContext).scan(message)
        // The server is queried only when the local scan found at least one link.
        if (linkScan.links.isNotEmpty()) {
            if (Logger.isLoggable(Log.INFO, logTag)) {
                Logger.log(Log.INFO, logTag, "[${message.id}] verifying links", null)
            }
            val denied = coroutineScope {
                messageApi.hasDeniedLinks(message, linkScan.links)
            }
            if (denied) {
                if (Logger.isLoggable(Log.INFO, logTag)) {
                    Logger.log(Log.INFO, logTag, "[${message.id}] set state to denied", null)
                }
                // The denied state is written here and success is returned, so doWork leaves this
                // state in place.
                messageDao().updateState(STATE_DENIED, message.id)
                return TaskSuccess(Unit)
            }
        }

        if (Logger.isLoggable(Log.DEBUG, logTag)) {
            Logger.log(Log.DEBUG, logTag, "[${message.id}] start uploading attachments", null)
        }
        val uploadResult = attachmentUploader.uploadFile(message.id)
        // A retry or failure from the upload is returned as is and handled by doWork like a send
        // result.
        if (uploadResult !is TaskSuccess) {
            return uploadResult
        }

        if (Logger.isLoggable(Log.DEBUG, logTag)) {
            Logger.log(Log.DEBUG, logTag, "[${message.id}] sending the message", null)
        }
        // Holding sendLock means at most one sendMessage call is in flight at a time across all
        // instances in the process.
        val response = sendLock.withLock {
            messageApi.sendMessage(chatId, message.text, message.target, uploadResult.value as List<*>, message.replyTo)
        }

        return when (response) {
            is ApiResponseOk -> {
                // The sent message is stored inside a transaction, and attachment data is cleaned
                // only after that store returns.
                databaseProvider.transaction {
                    messageDao().storeSent(message, response, accountId)
                }
                attachmentUploader.clean(message.id)
                // Permanent API errors and rejections fail the message, while other errors are
                // retried.
                TaskSuccess(Unit)
            }
            is ApiResponseError -> if (response.isPermanent) TaskFailure else TaskRetry
            is ApiResponseRejected -> TaskFailure
        }
    }

    companion object {
        // Only one message is sent at a time, across all workers.
        private val sendLock = Mutex()

        /**
         * 6 h × 60 min × 60 s × 1000 ms = 21,600,000 ms.
         */
        private const val SIX_HOURS = 21_600_000L

        // Message state codes stored by the DAO.
        private const val STATE_PENDING = 65537
        /**
         * Codes are consecutive, from 65537 (pending) to 65540 (denied).
         */
        private const val STATE_SENDING = 65538
        private const val STATE_ERROR = 65539
        private const val STATE_DENIED = 65540
    }
}
