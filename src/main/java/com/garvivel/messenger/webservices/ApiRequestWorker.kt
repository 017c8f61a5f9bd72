package com.garvivel.messenger.webservices

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.ErrorBody
import unnamed.CrashReporter
import unnamed.WorkOutcome.Failure
import unnamed.Logger
import unnamed.WorkOutcome.Retry
import unnamed.WorkOutcome
import unnamed.isOnline
import unnamed.toResult

/** Base class for web service calls, automatically retries. */
abstract class ApiRequestWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

  /**
   * Passed to toResult as the retry limit for this worker.
   */
  val retryLimit = 5

  override suspend fun doWork() = request().toResult(this, retryLimit)

  abstract suspend fun request(): WorkOutcome

  /** Convert web service errors into worker outcomes: api errors fail, request errors retry. */
  fun handleError(error: ErrorBody): WorkOutcome {
    // Api errors are reported and fail without retry, since repeating the same call would fail
    // again.
    if (error.isApiError) {
      if (Logger.isLoggable(Log.WARN, LOG_TAG)) {
        Logger.log(Log.WARN, LOG_TAG, "api error: ${error.cause}", null)
      }
      error.cause?.let { CrashReporter.report(LOG_TAG, it) }
      return Failure
    }
    if (Logger.isLoggable(Log.WARN, LOG_TAG)) {
      Logger.log(Log.WARN, LOG_TAG, "request error: ${error.cause}", null)
    }
    // Request errors are always retried; they are logged as errors only while online, when the
    // network is not the likely cause.
    if (applicationContext.isOnline()) {
      error.cause?.let { Logger.error(LOG_TAG, it) }
    }
    return Retry
  }

  companion object {
    const val LOG_TAG = "webservices"
  }
}
