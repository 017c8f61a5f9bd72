/*
 * Archives or unarchives a chat as a background job: the worker sends the change to the server and
 * mirrors it into the local messages database. The server outcome decides whether WorkManager
 * retries, fails or succeeds the job.
 */
package com.garvivel.messenger.webservices

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.messages.MessagesDatabase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ChatWebService {
  class SetChatArchiveWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val database: MessagesDatabase,
    private val api: AccountApi,
  ) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
      // A missing "chatId" reads as 0 and a missing "isArchived" as false, so callers must set
      // both keys.
      val chatId = inputData.getLong("chatId", 0L)
      val isArchived = inputData.getBoolean("isArchived", false)

      val result = api.send { it.setChatArchive(SetChatArchiveRequest(chatId, isArchived)) }
      // Anything that is neither a success nor a retryable error is logged when ERROR logging is
      // enabled for this tag, and ends the job as failed.
      if (result !is ApiResult.Success && (result !is ApiResult.Error || !result.retry)) {
        if (Logger.config.isLoggable(Log.ERROR, "core.webservices")) {
          Logger.log(Log.ERROR, "core.webservices", "Message ack failed: $result", null)
        }
        return Result.failure()
      }
      // Only retryable errors reach this point, and the retry leaves the local flag untouched.
      if (result !is ApiResult.Success) {
        return Result.retry()
      }

      // The local archive flag is written only after the API call succeeds.
      database.chatDao().setArchived(chatId, isArchived)
      return Result.success()
    }
  }
}
