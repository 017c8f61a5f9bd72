/*
 * Runs the shared upload flow for account workers: resolve the caller identity, let the subclass
 * build the payload, send it with AccountApi.update, then let the subclass react. A null identity
 * or null payload ends the run with NoResult before any network call is made.
 */
package com.garvivel.messenger.core

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import unnamed.AccountApi
import unnamed.AccountPayload
import unnamed.ApiError
import unnamed.WorkOutcome
import unnamed.CallerIdentity
import unnamed.CallerIdentityResolver
import unnamed.EndpointSuccess
import unnamed.Log2
import unnamed.NoResult
import unnamed.TimedId
import unnamed.ValueResult

/**
 * Implements common code for uploading account data.
 */
abstract class AccountUpdateWorker(
    context: Context,
    parameters: WorkerParameters,
    val api: AccountApi
) : ApiRequestWorker(context, parameters) {

    /**
     * Returning null means there is nothing to upload, so request stops with NoResult and never
     * calls the API.
     */
    abstract fun createRequest(identity: CallerIdentity): AccountPayload?

    /**
     * Called on successful upload.
     */
    abstract suspend fun sendRequest()

    override suspend fun request(): WorkOutcome {
        // Resolve caller identity.
        val identity = CallerIdentityResolver.getServices(applicationContext) ?: return NoResult

        // Identity resolved, create payload.
        val request = createRequest(identity) ?: return NoResult

        // Upload to server.
        return when (val response = api.update(request)) {
            is EndpointSuccess,
            is TimedId -> {
                // Both EndpointSuccess and TimedId count as an accepted upload. A throw from
                // sendRequest is only reported, so the result stays ValueResult.
                runCatching { sendRequest() }
                    .onFailure { Log2.report("webservices", it) }
                ValueResult(Unit)
            }
            is ApiError -> {
                // On an error response sendRequest is never called, and the outcome comes from the
                // inherited handler.
                handleError(response)
            }
        }
    }
}
