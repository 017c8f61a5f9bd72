package unnamed

import android.os.SystemClock
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.RateLimitLease as RequestContext

/**
 * Rate limiter that tracks the keys of pending transactions and the timeout record of each transaction.
 */
class RateLimiter(settings: CallSettings) {
    val transactionScope = MutableStateFlow<List<String>>(emptyList())
    /**
     * A timeout of -1 is below any elapsedRealtime value, so a transaction with no record is never
     * held back by a timeout.
     */
    val emptyRecord = RateRecord(-1L, -1L)
    val pendingQueue = Mutex()
    val activeKeys = HashSet<String>()
    val lastRecords = HashMap<PendingTransaction, RateRecord>()

    init {
        // Runs the settings task for this limiter in the background.
        GlobalScope.launch(block = SettingsBlock(settings, this, null, 15))
    }

    suspend fun submit(transaction: PendingTransaction) {
        withContext(Dispatchers.IO, SubmitBlock(this, transaction, null, 12))
    }

    suspend fun dispatch(transaction: PendingTransaction) {
        withContext(Dispatchers.IO, DispatchBlock(this, transaction, null))
    }

    /**
     * Clears all timeout records and pending keys.
     */
    suspend fun clearAll() {
        pendingQueue.withLock {
            lastRecords.clear()
            activeKeys.clear()
            // A list copy is published so observers never see later changes to the HashSet.
            transactionScope.value = activeKeys.toList()
        }
    }

    /**
     * Removes the transaction's timeout record and its pending key.
     */
    suspend fun finish(transaction: PendingTransaction) {
        pendingQueue.withLock {
            lastRecords.remove(transaction)
            // The flow is updated only when the key was actually present, so unknown transactions
            // cause no emission.
            if (activeKeys.remove(transaction.key)) {
                transactionScope.value = activeKeys.toList()
            }
        }
    }

    /**
     * Attempts to start a specific transaction.
     */
    suspend fun tryStart(transaction: PendingTransaction, ignoreTimeout: Boolean): Boolean {
        return pendingQueue.withLock {
            val key = transaction.key
            // An active key is rejected even when ignoreTimeout is true.
            if (activeKeys.contains(key)) {
                if (LogUtils.isLoggable(3, "core.rate-limiter")) {
                    LogUtils.log(3, "core.rate-limiter", "[$key] transaction pending", null)
                }
                return@withLock false
            }

            val elapsed = SystemClock.elapsedRealtime()
            val last = lastRecords[transaction] ?: emptyRecord
            // A timeout equal to the current time still blocks. For example, timeout 65000 at
            // elapsed 5000 logs 60s.
            if (!ignoreTimeout && last.timeout >= elapsed) {
                if (LogUtils.isLoggable(3, "core.rate-limiter")) {
                    LogUtils.log(
                        3,
                        "core.rate-limiter",
                        "[$key] skipping transaction (${(last.timeout - elapsed) / 1000L}s before timeout)",
                        null,
                    )
                }
                return@withLock false
            }

            if (LogUtils.isLoggable(3, "core.rate-limiter")) {
                LogUtils.log(3, "core.rate-limiter", "[$key] start transaction", null)
            }
            // The check and the add happen under the same lock, so two callers can never both
            // start the same key.
            activeKeys.add(key)
            transactionScope.value = activeKeys.toList()
            true
        }
    }

    /** Ends a transaction that succeeded ([dispatch]), as the wishlist worker names it. */
    suspend fun markSucceeded(transaction: PendingTransaction) = dispatch(transaction)

    /** Ends a transaction that failed ([submit]), as the wishlist worker names it. */
    suspend fun markFailed(transaction: PendingTransaction) = submit(transaction)

    /**
     * Whether the transaction is pending (started by [tryStart] and not yet ended), as it changes:
     * the published pending keys hold its key.
     */
    fun query(transaction: PendingTransaction): Flow<Boolean> =
        transactionScope.map { transaction.key in it }.distinctUntilChanged()

    /**
     * Creates a [RequestContext] for the transaction.
     */
    fun newLease(
        transaction: PendingTransaction,
    ): RequestContext {
        return RequestContext(this, transaction)
    }
}
