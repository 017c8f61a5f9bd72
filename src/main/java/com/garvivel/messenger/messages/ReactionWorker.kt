/*
 * Sends each reaction waiting in the local database to the server and brings the local copy in
 * line with the answer. doWork reads the pending reactions and passes each one to react, which
 * turns the ApiResult into an Outcome. A failure deletes the reaction. A success replaces the
 * message's stored counts with the server's map. A soft error leaves the row in place and marks
 * the whole run for retry.
 */
package com.garvivel.messenger.messages

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.garvivel.messenger.model.messages.MessagesDatabase

import unnamed.Logger

import network.ApiClient
import network.ApiResult

import outcome.Outcome

import storage.Reaction

class ReactionWorker(
    appContext: Context,
    params: WorkerParameters,
    private val database: MessagesDatabase,
    private val api: ApiClient
) : CoroutineWorker(appContext, params) {
    private val logTag = "messages.react"

    override suspend fun doWork(): Result {
        // Starts as success. Once any reaction returns Retry the whole run reports Retry, and
        // later successes in the loop do not undo it.
        var result: Outcome<Unit> = Outcome.Success(Unit)

        val dao = database.reactionDao()
        for (reaction in dao.getPendingReactions()) {
            when (val r = react(reaction)) {
                Outcome.Failure -> {
                    if (Logger.backend.isLoggable(Log.INFO, logTag)) {
                        Logger.log(Log.INFO, logTag, "react failed. Discarding reaction for message ${reaction.messageId}", null)
                    }
                    // Fatal errors delete the reaction instead of keeping it pending for another
                    // attempt.
                    database.reactionDao().deleteReaction(reaction.messageId, reaction.value)
                }

                Outcome.Retry -> {
                    if (Logger.backend.isLoggable(Log.INFO, logTag)) {
                        Logger.log(Log.INFO, logTag, "react soft failure. Scheduling retry for message ${reaction.messageId}", null)
                    }
                    result = Outcome.Retry
                }

                is Outcome.Success -> {
                    if (Logger.backend.isLoggable(Log.INFO, logTag)) {
                        Logger.log(Log.INFO, logTag, "react success. Refreshing reactions for message ${reaction.messageId}", null)
                    }
                    // The server's map of reaction value to count replaces what is stored for the
                    // message, rather than being merged into it.
                    database.reactionDao().replaceReactions(reaction.messageId, r.value)
                    if (result is Outcome.Success) {
                        result = Outcome.Success(Unit)
                    }
                }
            }
        }

        return result.toResult(this, 5)
    }

    /**
     * Fatal API errors and transport failures both become Failure; only non-fatal API errors
     * become Retry.
     */
    private suspend fun react(reaction: Reaction): Outcome<Map<String, Int>> = when (val result = api.call { it.react(reaction) }) {
        is ApiResult.Success -> Outcome.Success(result.body)
        is ApiResult.Error -> if (result.fatal) Outcome.Failure else Outcome.Retry
        is ApiResult.Failure -> Outcome.Failure
    }
}
