/*
 * Downloads the item catalog and stores it through the repository, asking only for changes since
 * the last stored update when one is known. A 304 or 204 reply means nothing new and succeeds,
 * while any other empty reply fails. A body is stored, and an ApiError becomes Failure or Retry
 * via handleError.
 */
package com.garvivel.messenger.xavatar.catalog

import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import kotlin.reflect.typeOf
import unnamed.ApiError
import unnamed.ApiCatalog
import unnamed.CatalogWebService
import unnamed.CrashReporter
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.WorkOutcome.Failure
import unnamed.Logger
import unnamed.MessageSyncRepository
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.WorkOutcome.Success
import unnamed.TypeDescriptor
import unnamed.WorkOutcome
import unnamed.appendPath
import unnamed.readValue
import unnamed.toTimestamp

/** Fetch the item catalog and store it. */
class FetchCatalogWorker(
  ctx: Context,
  params: WorkerParameters,
  val apiClient: CatalogWebService,
  val catalogApi: MessageSyncRepository,
) : ApiRequestWorker(ctx, params) {

  override suspend fun request(): WorkOutcome {
    val lastUpdate = catalogApi.lastUpdate.readValue()
    val builder = RequestBuilder()
    val url = builder.url
    url.appendPath("items/catalog/v2")
    // A lastUpdate of zero or less sends no last_update parameter, so the server is asked for the
    // full catalog.
    if (lastUpdate > 0L) {
      url.parameters.append("last_update", lastUpdate.toTimestamp())
    }
    builder.method = RequestMethod.Get
    val response = apiClient.execute(builder, TypeDescriptor(ApiCatalog::class, try { typeOf<ApiCatalog>() } catch (e: Throwable) { null }))
    when (response) {
      is EmptyResult -> if (response.code == 304 || response.code == 204) {
        if (Logger.isLoggable(Log.INFO, LOG_TAG)) {
          Logger.log(Log.INFO, LOG_TAG, if (response.code == 304) "data up-to-date" else "no content", null)
        }
        return Success(Unit)
      } else {
        if (Logger.isLoggable(Log.WARN, LOG_TAG)) {
          Logger.log(Log.WARN, LOG_TAG, "unexpected empty response", null)
        }
        // An empty reply with any other code, such as 200, fails outright and is not retried.
        return Failure
      }
      is EndpointSuccess -> try {
        val catalog = response.body as ApiCatalog
        catalogApi.store(catalog)
      } catch (e: Throwable) {
        CrashReporter.report(LOG_TAG, e)
      }
      is ApiError -> return handleError(response)
    }
    // a catalog that could not be stored is reported, the work still succeeds
    return Success(Unit)
  }

  /**
   * This tag has the same value as the base class's LOG_TAG.
   */
  companion object {
    const val LOG_TAG = "webservices"
  }
}
