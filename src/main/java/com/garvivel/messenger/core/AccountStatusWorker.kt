/*
 * Requests the account status with AccountApi.fetchStatus and turns the response into a
 * WorkOutcome for the ApiRequestWorker base class. A response with a body is saved through
 * AccountStore. Codes 304 and 204 succeed without saving anything. Other empty responses yield
 * NoResult, and an ApiError is passed to the inherited handleError.
 */
package com.garvivel.messenger.core

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import unnamed.AccountApi
import unnamed.AccountStore
import unnamed.ApiError
import unnamed.WorkOutcome
import unnamed.EndpointSuccess
import unnamed.Log2
import unnamed.NoResult
import unnamed.TimedId
import unnamed.ValueResult

/**
 * Fetches latest account status from the server.
 */
class AccountStatusWorker(
    context: Context,
    parameters: WorkerParameters,
    val api: AccountApi
) : ApiRequestWorker(context, parameters) {

    override suspend fun request(): WorkOutcome {
        return when (val response = api.fetchStatus()) {
            is EndpointSuccess -> {
                // A failure while saving is only reported, so the worker still returns ValueResult
                // even when the store throws.
                runCatching { AccountStore.save(applicationContext, response.value) }
                    .onFailure { Log2.report("webservices", it) }
                ValueResult(Unit)
            }
            is TimedId -> {
                // Only 304 and 204 mean there is nothing new to store; any other code that arrives
                // without a body ends in NoResult.
                when (response.code) {
                    304 -> {
                        Log2.i("webservices", "data up-to-date")
                        ValueResult(Unit)
                    }
                    204 -> {
                        Log2.i("webservices", "no content")
                        ValueResult(Unit)
                    }
                    else -> {
                        Log2.w("webservices", "unexpected empty response")
                        NoResult
                    }
                }
            }

            is ApiError -> {
                // Error responses go to the inherited handler, and AccountStore is not touched.
                handleError(response)
            }
        }
    }
}
