/*
 * Runs one fetch per request() call and turns each response kind into a work outcome. A response
 * with a body goes to the repository's syncWardrobe. An API error goes to the inherited
 * handleError. A bodiless TimedId is judged only by its status code.
 */
package com.garvivel.messenger.changeroom.wardrobe

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import unnamed.ApiError
import unnamed.EndpointSuccess
import unnamed.WorkOutcome.Failure as FailedResult
import unnamed.ItemList
import unnamed.KeyProvider
import unnamed.Log2
import unnamed.LogUtils
import unnamed.ResultType
import unnamed.WorkOutcome.Success as SuccessResult
import unnamed.TimedId
import unnamed.WardrobeRepository

class WardrobeSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val wardrobeUpdater: WardrobeRepository,
    private val wardrobeFetcher: KeyProvider,
) : ApiRequestWorker(context, workerParams) {

    override suspend fun request(): ResultType {

        return when (val result = wardrobeFetcher.fetch()) {

            is EndpointSuccess -> {
                try {
                    // The body is cast to ItemList<Any?> before the sync, so a failed cast or a
                    // failing sync both throw into the catch below.
                    wardrobeUpdater.syncWardrobe(result.body as ItemList<Any?>)
                } catch (e: Throwable) {
                    // Errors are only logged, so this branch still returns success.
                    Log2.d("webservices", e)
                }
                SuccessResult(Unit)
            }

            is ApiError -> {
                handleError(result)
            }

            is TimedId -> {
                when (result.code) {
                    // A 304 or 204 carries nothing to sync and counts as success; any other code,
                    // such as 200, falls to the failure branch.
                    304, 204 -> {
                        Log2.i("webservices") {
                            when (result.code) {
                                304 -> "data up-to-date"
                                else -> "no content"
                            }
                        }
                        SuccessResult(Unit)
                    }
                    else -> {
                        Log2.w("webservices") { "unexpected empty response" }
                        FailedResult
                    }
                }
            }
        }
    }
}
