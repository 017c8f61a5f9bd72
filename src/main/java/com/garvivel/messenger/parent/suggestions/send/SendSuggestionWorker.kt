/*
 * Sends suggestions stored in the database to the API one at a time, and deletes each stored row
 * once the server accepts the suggestion or answers 409. Every suggestion in the batch is
 * attempted even after an earlier one fails. The outcomes are folded into a single result in which
 * failure outranks retry and retry outranks success, and that result is converted into the
 * WorkManager result.
 */
package com.garvivel.messenger.parent.suggestions.send

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.ApiClient
import api.ApiEmpty
import api.ApiError
import api.ApiSuccess
import logging.log
import repository.SuggestionRepository
import storage.PendingSuggestion
import unnamed.retryable
import work.WorkFailure
import work.WorkResult
import work.WorkRetry
import work.WorkSuccess

/** Worker to send suggestions that have been saved to the database */
class SendSuggestionWorker(
    appContext: Context,
    params: WorkerParameters,
    private val repository: SuggestionRepository,
    private val api: ApiClient,
) : CoroutineWorker(appContext, params) {
    private val logTag = "suggestions.worker"

    override suspend fun doWork(): Result {
        log(Log.INFO, logTag) { "checking pending suggestions" }
        val pendingSuggestions = repository.getPendingSuggestions()

        // Starting at success means an empty batch finishes successfully without contacting the
        // API.
        var result: WorkResult = WorkSuccess(Unit)
        for (suggestion in pendingSuggestions) {
            val suggestResult = sendSuggestion(suggestion)
            // Suggestions that failed or asked for retry stay pending
            if (suggestResult !is WorkFailure && suggestResult !is WorkRetry) {
                // A suggestion that asked for retry is kept here, so the worker's own
                // retry resends it.
                repository.deletePendingSuggestion(suggestion.id)
            }
            // Example: outcomes retry, success, failure fold to retry, retry, then failure,
            // because a failure, once seen, is kept for the rest of the loop.
            result =
                when {
                    result is WorkFailure || suggestResult is WorkFailure -> WorkFailure
                    result is WorkRetry || suggestResult is WorkRetry -> WorkRetry
                    else -> WorkSuccess(Unit)
                }
        }

        return result.toWorkerResult(this, 5)
    }

    /** Try and contact the api to send the suggestion */
    suspend fun sendSuggestion(suggestion: PendingSuggestion): WorkResult {
        log(Log.DEBUG, logTag) { "sending suggestion “${suggestion.contactName}” to ${suggestion.recipient}" }
        val result = api.call { it.suggestContact(suggestion) }

        // An empty response counts as sent, the same as a success with a body.
        return when (result) {
            is ApiSuccess, is ApiEmpty -> {
                log(Log.DEBUG, logTag) { "suggestion “${suggestion.contactName}” to ${suggestion.recipient} sent" }
                WorkSuccess(Unit)
            }

            is ApiError -> {
                // Mapping a 409 to success makes doWork delete the stored row rather than keep
                // resending a suggestion the server already refuses as a duplicate.
                if (result.code == 409) {
                    // The contact is already in the recipient's contact list
                    log(Log.DEBUG, logTag) { "“${suggestion.contactName}” is already in ${suggestion.recipient} contact list. Skipping it" }
                    WorkSuccess(Unit)
                } else {
                    log(Log.DEBUG, logTag) { "suggestion “${suggestion.contactName}” to ${suggestion.recipient} failed: $result" }
                    // Only errors flagged retryable give WorkRetry, and every other error gives
                    // WorkFailure; in both cases doWork keeps the suggestion stored.
                    if (result.retryable) {
                        WorkRetry
                    } else {
                        WorkFailure
                    }
                }
            }
        }
    }
}
