/*
 * Pulls the chats changed since a stored cursor from "chats/updated" and passes them to
 * ChatRepository2, which keeps the cursor (lastId) and lastFullRefresh between runs. Once more
 * than 12 hours of elapsedRealtime have passed since the last full fetch, the cursor is sent as 0
 * to request everything. After a successful fetch, the cursor moves to the newest last-message
 * time among the returned chats. Reply handling otherwise matches FetchChatMembersWorker.
 */
package com.garvivel.messenger.messages.chats

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.hours
import unnamed.ApiError
import unnamed.ChatInfo
import unnamed.ChatRepository2
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.Log2
import unnamed.LogUtils
import unnamed.NetworkClient
import unnamed.TimedId
import unnamed.UnexpectedResponse
import unnamed.emptyGet

class FetchChatsWorker(
  context: Context,
  parameters: WorkerParameters,
  private val api: NetworkClient,
  private val chatSync: ChatRepository2,
) : ApiRequestWorker(context, parameters) {

  override suspend fun request(): Result {
    var t1 = chatSync.lastId
    // This is milliseconds since boot. It is compared with lastFullRefresh and stored there after
    // a successful full fetch.
    val now = SystemClock.elapsedRealtime()
    // Full refresh once 12 hours have passed since the last one
    if (now - chatSync.lastFullRefresh > 12.hours.inWholeMilliseconds) {
      // Twelve hours is 43,200,000 ms. With lastFullRefresh at 1,000, a run at 43,201,001 resets
      // the cursor to 0, but a run at 43,201,000 does not.
      t1 = 0L
    }
    val response = api.emptyGet<ChatInfo>("chats/updated", ("last_update" to t1)).get()
    return when (response) {
      is EndpointSuccess -> {
        try {
          val data = response.data as ChatInfo
          // catchingUp is true only for incremental fetches, that is, when the cursor sent was
          // above 0.
          chatSync.refreshMessages(data, withUsers = false, catchingUp = t1 > 0L)
          // The time is recorded only after refreshMessages returns. If it throws, lastFullRefresh
          // stays old and the next run tries the full fetch again.
          if (t1 == 0L) chatSync.lastFullRefresh = now
          if (data.chats.isNotEmpty()) {
            // The new cursor is the largest value of lastMessage updateDate, falling back to
            // sentDate, then 0. For example, chats with (update null, sent 50) and (update 90,
            // sent 40) give 90. An empty chat map leaves lastId as it was.
            t1 =
                data.chats.values.maxOf {
                  it.lastMessage?.let { it.updateDate ?: it.sentDate } ?: 0L
                }
            chatSync.lastId = t1
          }
        } catch (e: Throwable) {
          if (e is CancellationException) throw e
          LogUtils.reportError("webservices", e)
          return UnexpectedResponse
        }

        EmptyResult(Unit)
      }
      is TimedId -> {
        // A 304 or 204 means nothing changed since the cursor, so lastId and lastFullRefresh stay
        // as they are.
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
        this.handleError(response)
      }
    }
  }
}
