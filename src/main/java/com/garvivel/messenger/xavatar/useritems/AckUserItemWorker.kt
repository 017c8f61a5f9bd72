/*
 * Acknowledges the user items still waiting for acknowledgement with the server, sending one POST
 * per item from a background worker. request opens the database if needed and reads the pending
 * slugs from the user item DAO. It then calls ackItem for each slug and merges the per-item
 * results with combineResults. ackItem posts action=ack to items/<slug>, and API errors go to
 * handleError. Any empty or successful response marks the slug acknowledged locally, and a
 * database failure at that point is logged but still counts as success.
 */
package com.garvivel.messenger.xavatar.useritems

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlin.reflect.typeOf
import unnamed.ApiError
import unnamed.DatabaseHolder
import unnamed.getDb
import unnamed.EndpointEmpty
import unnamed.EndpointSuccess
import io.ktor.client.request.forms.FormDataContent as FormBody
import io.ktor.http.Parameters as FormParameters
import io.ktor.http.ParametersBuilder as FormParametersBuilder
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.WebServiceBase
import unnamed.RequestResult as WorkResult
import unnamed.WorkSuccess
import io.ktor.http.appendPathSegments as appendPathSegment
import unnamed.combine as combineResults
import unnamed.Log2.logException
import unnamed.appendPath as setPath

class AckUserItemWorker(
    context: Context,
    parameters: WorkerParameters,
    val databaseProvider: DatabaseHolder,
    val apiClient: WebServiceBase
) : ApiRequestWorker(context, parameters) {
    override suspend fun request(): WorkResult<Unit> {
        if (!databaseProvider.dbOpened) databaseProvider.open()
        // Starting from success means an empty pending list returns success, and each item's
        // result is then merged into this running value.
        var seen: WorkResult<Unit> = WorkSuccess(Unit)
        // Slugs are handled one after another, and a failed item does not stop the loop, so later
        // slugs are still tried.
        for (itemSlug in (databaseProvider.getDb() as XavatarDatabase).userItemDao().pendingAckSlugs()) {
            val c = ackItem(itemSlug)
            seen = combineResults(seen, c)
        }

        return seen
    }

    suspend fun ackItem(itemSlug: String): WorkResult<Unit> {
        val request = RequestBuilder()
        request.url.setPath("items")
        // The slug is added as a separate segment after items, giving a path such as items/<slug>.
        request.url { appendPathSegment(itemSlug) }
        request.body = FormBody(
            FormParametersBuilder(8).apply { append("action", "ack") }.build() as FormParameters
        )
        request.bodyType = null
        request.method = RequestMethod.Post

        // the KType is left out when reflection cannot build it
        val response = apiClient.execute(
            request,
            io.ktor.util.reflect.TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null })
        )
        return when (response) {
            is ApiError -> handleError(response)
            is EndpointEmpty,
            is EndpointSuccess -> {
                try {
                    // The open check is repeated here because ackItem is public and can be called
                    // without request having opened the database first.
                    if (!databaseProvider.dbOpened) databaseProvider.open()
                } catch (err: Throwable) {
                    logException("webservices", err)
                    // The server has already answered, so the worker reports success even though
                    // markAcked is not called for this slug.
                    return WorkSuccess(Unit)
                }

                try {
                    (databaseProvider.getDb() as XavatarDatabase).userItemDao()
                        .markAcked(itemSlug)
                } catch (err: Throwable) {
                    // A failing markAcked is only logged, and the result below is still success.
                    logException("webservices", err)
                }

                WorkSuccess(Unit)
            }
        }
    }
}
