/*
 * Gives account-update workers a shared flow: read the stored account, let the subclass build a
 * request, send it, and run a subclass step only after the send is not an error. It also holds the
 * JSON shape of a validation link response.
 */
package com.garvivel.messenger.webservices

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.Account
import kotlinx.coroutines.flow.first

class AccountWebService {

  /**
   * Base class for workers that update account information.
   */
  abstract class AccountUpdateWorker(
    appContext: Context,
    params: WorkerParameters,
    private val accountApi: AccountApi,
  ) : CoroutineWorker(appContext, params) {
    
    /**
     * With no stored account, or when the subclass returns no request, the job reports success
     * without any network call.
     */
    override suspend fun doWork(): Result {
      val account = AccountRepository.accountFlow(applicationContext).first()
      if (account == null) return Result.success()
      val request = buildRequest(account)
      if (request == null) return Result.success()
      // A retryable error asks WorkManager to retry, any other error ends the job as failed, and
      // every other result falls through.
      when (val result = accountApi.send { it.updateAccount(request) }) {
        is ApiResult.Error -> if (result.retry) return Result.retry() else return Result.failure()
        else -> { }
      }
      // execute runs only after a non-error response, so subclasses can apply local changes
      // knowing the server accepted the request.
      this.execute()
      return Result.success()
    }

    /**
     * Build the request to update the account.
     */
    abstract fun buildRequest(account: Account): AccountUpdateRequest?

    /**
     * Called once the update request went through.
     */
    abstract suspend fun execute()
  }

  /**
   * Object containing an validation link.
   */
  @JsonClass(generateAdapter = true)
  class ValidationLink(val link: String?)
}
