/*
 * Fetches the whole list of chat users from the "chats/users" endpoint and stores them in the
 * messages database's user table, by overriding request() from ApiRequestWorker. On success the
 * users are written, and the database is opened first if it is not yet open. A 304 or 204 reply
 * counts as success with nothing written. Any other empty reply yields UnexpectedResponse, and API
 * errors go to the inherited handleError.
 */
package com.garvivel.messenger.messages.chats

import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.webservices.ApiRequestWorker
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ApiError
import unnamed.DbOpener
import unnamed.getDb
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.ItemList
import unnamed.Log2
import unnamed.LogUtils
import unnamed.NetworkClient
import unnamed.RateLimiter
import unnamed.TimedId
import unnamed.UnexpectedResponse
import unnamed.emptyGet
import unnamed.ApiUser as User

class FetchChatMembersWorker(
  context: Context,
  parameters: WorkerParameters,
  private val api: NetworkClient,
  private val databaseProvider: DbOpener<*>,
  rateLimiter: RateLimiter,
) : ApiRequestWorker(context, parameters) {

  override suspend fun request(): Result {
    val response = api.emptyGet<ItemList<User>>("chats/users").get()
    return when (response) {
      is EndpointSuccess -> {
        try {
          val chatUsers = response.data as ItemList<User>
          // The database is opened on demand here, so getDb is only reached once dbOpened is true
          // or open() has run.
          if (!databaseProvider.dbOpened) {
            databaseProvider.open()
          }
          val database = databaseProvider.getDb() as MessagesDatabase
          val chatMemberDao = database.userDao
          chatMemberDao.insertUsers(chatUsers)
        } catch (e: Throwable) {
          // Cancellation is rethrown so the coroutine stops instead of being logged and turned
          // into UnexpectedResponse.
          if (e is CancellationException) throw e
          LogUtils.reportError("webservices", e)
          return UnexpectedResponse
        }

        EmptyResult(Unit)
      }
      is TimedId -> {
        // Both 304 and 204 mean there is nothing new to store, so the run succeeds without
        // touching the database.
        if (
            response.code == HttpURLConnection.HTTP_NOT_MODIFIED ||
                response.code == HttpURLConnection.HTTP_NO_CONTENT
        ) {
          if (Log2.isLoggable(Log.INFO, "webservices")) {
            val msg =
                if (response.code == HttpURLConnection.HTTP_NOT_MODIFIED) "data up-to-date"
                else "no content"
            Log2.println(Log.INFO, "webservices", msg, null)
          }
          EmptyResult(Unit)
        } else {
          if (Log2.isLoggable(Log.WARN, "webservices")) {
            Log2.println(Log.WARN, "webservices", "unexpected empty response", null)
          }
          UnexpectedResponse
        }
      }
      is ApiError -> {
        // The inherited handleError decides the Result for API errors, and its value is returned
        // unchanged.
        this.handleError(response)
      }
    }
  }

}
