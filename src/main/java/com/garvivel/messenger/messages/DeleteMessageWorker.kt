/*
 * Background job that asks the server to delete each message scheduled for deletion and updates
 * the local schedule based on the result. Success and permanent failure both remove the scheduled
 * entry, while a retryable failure keeps it. Only success and retry outcomes are merged into the
 * total, which toResult turns into the worker result.
 */
package com.garvivel.messenger.messages

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.messages.MessagesDatabase
import common.Done
import logging.AppLog
import outcome.Failure
import outcome.Outcome
import outcome.Retry
import outcome.Success
import outcome.combine
import remote.Api
import remote.ApiResult
import storage.ScheduledMessage

// Deletes the messages that are scheduled for deletion.
class DeleteMessageWorker(
    appContext: Context,
    params: WorkerParameters,
    private val db: MessagesDatabase,
    private val api: Api,
) : CoroutineWorker(appContext, params) {

    private val logTag = "message.delete"

    override suspend fun doWork(): Result {
        val scheduled = db.messageDao().getScheduledForDeletion()
        // Starting from Success means an empty schedule returns this untouched outcome.
        var totalOutcome: Outcome = Success(Done)
        for (message in scheduled) {
            val outcome = deleteMessage(message)
            when (outcome) {
                // A permanent failure is dropped from the schedule and left out of the total, so
                // it does not change the job's outcome.
                Failure -> {
                    AppLog.i(logTag) { "delete message failed: ${message.id}" }
                    db.messageDao().deleteScheduled(message.id)
                }
                // The entry stays scheduled so a later run can try the deletion again.
                Retry -> {
                    AppLog.i(logTag) { "delete message soft failure: ${message.id}" }
                    totalOutcome = totalOutcome.combine(outcome)
                }
                is Success -> {
                    AppLog.i(logTag) { "delete message success: ${message.id}" }
                    db.messageDao().deleteScheduled(message.id)
                    totalOutcome = totalOutcome.combine(outcome)
                }
            }
        }
        return totalOutcome.toResult(this, 5)
    }

    private suspend fun deleteMessage(message: ScheduledMessage): Outcome {
        return when (val result = api.send { it.deleteMessage(message) }) {
            is ApiResult.Success -> Success(Done)
            is ApiResult.Retryable -> if (!result.retryable) {
                Failure
            } else {
                Retry
            }
            is ApiResult.Failure -> Failure
        }
    }
}
