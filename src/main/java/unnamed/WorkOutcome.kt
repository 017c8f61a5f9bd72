package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.ListenableWorker

/**
 * What a web-service worker's request came to: done (with what it produced), failed for good, or
 * to be tried again later. [toResult] turns it into the worker's result.
 */
sealed class WorkOutcome {
    /** The request went through; value is what it produced (Unit when nothing). */
    data class Success(val value: Any?) : WorkOutcome()

    /** The request can't succeed: repeating it would fail the same way. */
    data object Failure : WorkOutcome()

    /** The request failed for a passing reason (network, server); it is run again later. */
    data object Retry : WorkOutcome()
}

/**
 * The request had nothing to do (no account, nothing to send) or got an answer it can't use; the
 * work ends without a retry.
 */
data object NoResult : WorkOutcome()

/** A successful outcome, as the account workers name it. */
typealias ValueResult = WorkOutcome.Success

/** An answer without a body, as the account workers name it. */
typealias TimedId = EmptyResult

/** The name the later workers use for the same outcome. */
typealias WorkResult = WorkOutcome

/** A failed outcome, as the bot workers name it. */
typealias WorkFailure = WorkOutcome.Failure

/** A successful outcome. */
typealias WorkSuccess = WorkOutcome.Success

/**
 * The worker's result for this outcome. A retry is granted while the worker has run fewer than
 * retryLimit times; after that the work fails.
 */
fun WorkOutcome.toResult(worker: ListenableWorker, retryLimit: Int): ListenableWorker.Result = when (this) {
    is WorkOutcome.Success, NoResult -> ListenableWorker.Result.success()
    WorkOutcome.Failure -> ListenableWorker.Result.failure()
    WorkOutcome.Retry ->
        if (worker.runAttemptCount < retryLimit) ListenableWorker.Result.retry() else ListenableWorker.Result.failure()
}

/**
 * The outcome of a run that made several requests, each tried even after another failed: a retry
 * wins (the items that asked for one are tried again), then a failure, else the run succeeded.
 */
fun combine(first: WorkOutcome, second: WorkOutcome): WorkOutcome = when {
    first == WorkOutcome.Retry || second == WorkOutcome.Retry -> WorkOutcome.Retry
    first == WorkOutcome.Failure || second == WorkOutcome.Failure -> WorkOutcome.Failure
    second is WorkOutcome.Success -> second
    else -> first
}

/** This outcome folded with the next request's, as [combine] does. */
fun WorkOutcome.combine(next: WorkOutcome): WorkOutcome = combine(this, next)

/** True when the active network reaches the internet. */
fun Context.isOnline(): Boolean {
    val manager = getSystemService(ConnectivityManager::class.java) ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** The outcome of a request, as the store and onboarding workers name it (T is what it yields). */
typealias RequestResult<T> = WorkOutcome

/** The name the message workers use for the same outcome. */
typealias ResultType = WorkOutcome

/** A successful outcome. */
typealias RequestSuccess = WorkOutcome.Success

/** A failed outcome. */
typealias RequestFailure = WorkOutcome.Failure

/** An outcome to be tried again. */
typealias RequestRetry = WorkOutcome.Retry
