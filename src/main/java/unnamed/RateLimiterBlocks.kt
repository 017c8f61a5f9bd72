package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.sync.withLock

/**
 * When a transaction of the [RateLimiter] last ran: started at start (elapsedRealtime) and held back
 * until timeout, both in milliseconds.
 */
data class RateRecord(val start: Long, val timeout: Long)

/**
 * The limiter's settings task: every value of the session after the first clears the
 * timeout records and pending keys, so a new session refreshes everything at once.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingsBlock(
    settings: CallSettings,
    limiter: RateLimiter,
    continuation: Continuation<*>?,
    arity: Int,
): suspend CoroutineScope.() -> kotlin.Unit = {
    settings.observe().drop(1).collect { limiter.clearAll() }
}

/**
 * Ends a transaction that failed: its key is released, and its last record stays, so the next run
 * is held back only by the timeout of the last run that succeeded.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SubmitBlock(
    limiter: RateLimiter,
    transaction: PendingTransaction,
    continuation: Continuation<*>?,
    arity: Int,
): suspend CoroutineScope.() -> kotlin.Unit = {
    limiter.pendingQueue.withLock {
        if (limiter.activeKeys.remove(transaction.key)) {
            limiter.transactionScope.value = limiter.activeKeys.toList()
        }
    }
}

/**
 * Ends a transaction that succeeded: its record is set to now, held back for the transaction's
 * interval, and its key is released.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DispatchBlock(
    limiter: RateLimiter,
    transaction: PendingTransaction,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> kotlin.Unit = {
    limiter.pendingQueue.withLock {
        val now = SystemClock.elapsedRealtime()
        limiter.lastRecords[transaction] = RateRecord(now, now + Dispatchers4.inWholeMillis(transaction.interval))
        if (limiter.activeKeys.remove(transaction.key)) {
            limiter.transactionScope.value = limiter.activeKeys.toList()
        }
    }
}

/**
 * A transaction that [RateLimiter.newLease] hands out with the limiter that runs it (RateLimiter.kt
 * names it RequestContext; that name is the screens' route argument).
 */
class RateLimitLease(val limiter: RateLimiter, val transaction: PendingTransaction)
