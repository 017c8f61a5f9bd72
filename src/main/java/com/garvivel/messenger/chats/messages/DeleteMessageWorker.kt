/*
 * Sends each message listed for deletion in the local messages database to the server's delete
 * endpoint, then removes or keeps the local row depending on the work outcome its response maps
 * to. Before each database access, isOpen is checked and the database is opened if needed. Each
 * message's outcome is folded with + into one result, which starts as success and is returned
 * after the loop. A hard failure deletes the row but is not folded in.
 */
package com.garvivel.messenger.chats.messages

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import unnamed.ApiError
import unnamed.DbOpener
import unnamed.database
import unnamed.EndpointSuccess
import unnamed.WorkOutcome.Failure as FailedResult
import unnamed.Log2
import unnamed.NetworkClient
import unnamed.ResultType
import unnamed.WorkOutcome.Retry as SoftFailureResult
import unnamed.WorkOutcome.Success as SuccessResult
import unnamed.TimedId
import unnamed.appendEndpoint
import unnamed.execute
import unnamed.post
import unnamed.setJsonBody
import unnamed.plus

internal class DeleteMessageWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val databaseProvider: DbOpener<MessagesDatabase>,
    private val apiClient: NetworkClient,
) : ApiRequestWorker(context, workerParams) {

    private val logTag = "message.delete"

    override suspend fun request(): ResultType {
        // Starting at success makes an empty list of messages return success.
        var finalResult: ResultType = SuccessResult(Unit)
        if (!databaseProvider.isOpen) {
            databaseProvider.open()
        }
        val messages = databaseProvider.database.messageDao().getMessagesToDelete()

        for (message in messages) {
            // A null slug sends the fixed reason "mistake" in the JSON body.
            val reason = message.slug ?: "mistake"
            val response = apiClient.execute<Unit> {
                post {
                    appendEndpoint("messages/${message.id}/delete")
                    setJsonBody {
                        "reason" to reason
                    }
                }
            }
            // Any TimedId counts as success whatever its code, and API errors are mapped by the
            // inherited handleError.
            val result = when (response) {
                is TimedId, is EndpointSuccess -> SuccessResult(Unit)
                is ApiError -> handleError<ResultType>(response)
            }

            when (result) {
                is SuccessResult -> {
                    Log2.i(logTag) { "delete message success: ${message.id}" }
                    // The open state is checked again here because the network call runs between
                    // the first check and this delete.
                    if (!databaseProvider.isOpen) {
                        databaseProvider.open()
                    }
                    databaseProvider.database.messageDao()
                        .delete(message.id)
                    finalResult += result
                }

                FailedResult -> {
                    // The message is removed locally without affecting the overall result.
                    Log2.i(logTag) { "delete message failed: ${message.id}" }
                    if (!databaseProvider.isOpen) {
                        databaseProvider.open()
                    }
                    databaseProvider.database.messageDao()
                        .delete(message.id)
                }

                SoftFailureResult -> {
                    // The message stays in the database.
                    Log2.i(logTag) { "delete message soft failure: ${message.id}" }
                    // The soft failure is folded into the returned result, while the row waits in
                    // the database for getMessagesToDelete to list it again on a later run.
                    finalResult += result
                }

                // NoResult, which the error mapping never gives: folding it leaves the result as is.
                else -> finalResult += result
            }
        }

        return finalResult
    }
}
