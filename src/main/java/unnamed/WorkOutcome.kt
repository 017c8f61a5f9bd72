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

    /**
     * The outcomes reached through the names the suggestion and shared-request workers give this
     * class (WorkResult.Success(...), WorkResult.Failure, WorkResult.Retry), since a type alias
     * reaches the companion but not the nested classes.
     */
    companion object {
        fun Success(value: Any?): WorkOutcome = WorkOutcome.Success(value)

        val Failure: WorkOutcome get() = WorkOutcome.Failure

        val Retry: WorkOutcome get() = WorkOutcome.Retry
    }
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
@JvmName("combineWith")
fun WorkOutcome.combine(next: WorkOutcome): WorkOutcome = combine(this, next)

/** This outcome folded with the next request's (outcome += next), as [combine] does. */
operator fun WorkOutcome.plus(next: WorkOutcome): WorkOutcome = combine(this, next)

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

/** The outcome of a request, as the parent, quiz and message workers name it. */
typealias TaskResult = WorkOutcome

/** A successful outcome. */
typealias TaskSuccess = WorkOutcome.Success

/** A failed outcome. */
typealias TaskFailure = WorkOutcome.Failure

/** An outcome to be tried again. */
typealias TaskRetry = WorkOutcome.Retry

/**
 * Two WorkManager results folded as [combine] folds outcomes, for the workers that make several
 * requests and return WorkManager's Result: a retry wins, then a failure, else the run succeeded.
 */
fun combine(first: ListenableWorker.Result, second: ListenableWorker.Result): ListenableWorker.Result = when {
    first is ListenableWorker.Result.Retry || second is ListenableWorker.Result.Retry -> ListenableWorker.Result.retry()
    first is ListenableWorker.Result.Failure || second is ListenableWorker.Result.Failure -> ListenableWorker.Result.failure()
    else -> second
}

/**
 * The result of a request that went through with nothing to hand on (the chat workers return it
 * after storing what came back, or for a 304/204).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EmptyResult(value: kotlin.Unit): ListenableWorker.Result = ListenableWorker.Result.success()

/**
 * The result for an empty answer with an unexpected code: repeating the call would get the same
 * answer, so the work ends without a retry.
 */
val UnexpectedResponse: ListenableWorker.Result
    get() = ListenableWorker.Result.failure()

/** An outcome to be tried again, as the parent workers name it. */
typealias WorkRetry = WorkOutcome.Retry
