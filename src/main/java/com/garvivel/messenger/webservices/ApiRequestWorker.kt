package com.garvivel.messenger.webservices

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.ErrorBody
import unnamed.CrashReporter
import unnamed.WorkOutcome.Failure
import unnamed.Logger
import unnamed.ReactionOutcome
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

  /**
   * The request's outcome as the worker's result: the workers written against WorkManager's
   * Result return it as is, the others return a WorkOutcome that toResult converts.
   */
  override suspend fun doWork(): Result = when (val outcome = request()) {
    is Result -> outcome
    is WorkOutcome -> outcome.toResult(this, retryLimit)
    is ReactionOutcome -> outcome.toResult(this, retryLimit)
    else -> throw IllegalStateException("${javaClass.name}: request() returned $outcome")
  }

  /**
   * A WorkOutcome, or WorkManager's Result for the workers that decide it themselves. Each worker
   * overrides this or, under the name the parent workers use, [performRequest].
   */
  open suspend fun request(): Any = performRequest()

  /** The request of the workers that name it performRequest; see [request]. */
  open suspend fun performRequest(): Any =
    throw IllegalStateException("${javaClass.name} overrides neither request() nor performRequest()")

  /**
   * [errorOutcome] in the type the caller's request returns: WorkManager's Result (retries capped
   * by retryLimit, as doWork does) or the WorkOutcome itself.
   */
  inline fun <reified R> handleError(error: ErrorBody): R {
    val outcome = errorOutcome(error)
    return (if (R::class == Result::class) outcome.toResult(this, retryLimit) else outcome) as R
  }

  /** [handleError] under the name the bot workers use. */
  inline fun <reified R> onApiError(error: ErrorBody): R = handleError(error)

  /** [handleError] under the name the quiz workers use. */
  inline fun <reified R> onError(error: ErrorBody): R = handleError(error)

  /** Convert web service errors into worker outcomes: api errors fail, request errors retry. */
  fun errorOutcome(error: ErrorBody): WorkOutcome {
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
