/*
 * Background work that downloads the suggestion list with a GET on the suggestions path and
 * replaces the locally stored suggestions with it. request() builds the request, runs it through
 * apiClient with a TypeInfo for ItemList<Suggestion>, then branches on the kind of response. On
 * success the stored list is replaced inside one transaction, and a cast or database error there
 * is only logged, so the run still ends in Success. Empty responses other than 304 or 204 return
 * Retry, and error bodies are passed to handleError, whose result is returned.
 */
package com.garvivel.messenger.contacts.suggestions

import android.content.Context
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import kotlin.reflect.typeOf
import unnamed.ContextHolderView
import unnamed.DatabaseHolder
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.ErrorBody
import unnamed.ErrorLogger
import unnamed.ItemList
import unnamed.Log2
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.RoomTransactor
import unnamed.ApiSuggestion as Suggestion
import unnamed.WorkResult
import unnamed.appendPath
import io.ktor.util.reflect.TypeInfo

class FetchSuggestionWorker(
    context: Context,
    params: WorkerParameters,
    val databaseLoader: DatabaseHolder,
    val apiClient: ContextHolderView
) : ApiRequestWorker(context, params) {

  override suspend fun request(): WorkResult {
    Log2.i("contacts", "Sync suggestions")

    val builder =
        RequestBuilder().apply {
          url.appendPath("suggestions")
          method = RequestMethod.Get
        }

    val res =
        apiClient.execute(
            builder,
            TypeInfo(
                ItemList::class,
                // the full type is optional; fall back to the class alone
                try {
                  typeOf<ItemList<Suggestion>>()
                } catch (e: Throwable) {
                  null
                },
            ),
        )

    when (res) {
      is EndpointSuccess -> {
        // runCatching limits a failure in casting or storing to a log entry, so it neither fails
        // nor retries the work.
        runCatching {
              val suggestions = res.body as ItemList<Suggestion>

              if (!databaseLoader.isDbOpened) databaseLoader.open()
              val sDb = (databaseLoader.db as MessagesDatabase).suggestionDao
              // Wrapping replaceAll in performInTransaction groups all of its writes into one
              // transaction on the suggestion database.
              RoomTransactor.performInTransaction(sDb.database) {
                sDb.replaceAll(suggestions)
              }
            }
            .exceptionOrNull()
            ?.let { ErrorLogger.log("webservices", it) }
      }
      is EmptyResult -> {
        // 304 (not modified) and 204 (no content) are expected empty answers that end in Success;
        // any other code with no body, say a 200, returns Retry.
        if (res.code != 304 && res.code != 204) {
          Log2.w("webservices", "unexpected empty response")
          return WorkResult.Retry
        } else {
          Log2.i("webservices", if (res.code == 304) "data up-to-date" else "no content")
        }
      }
      is ErrorBody -> return handleError(res)
      else -> throw NoWhenBranchMatchedException()
    }

    return WorkResult.Success(Unit)
  }
}
