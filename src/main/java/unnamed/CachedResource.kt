package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

/**
 * A resource of the app's server kept in [scope] (WishlistController's wishlist): each time it is
 * collected again, it is fetched once more when [isReady] holds and the lease's limiter lets the
 * transaction start (at most once per its interval); a successful answer is handed to [store]
 * and then delivered. Between fetches the last value delivered stays for new collectors.
 */
fun <T> cachedResource(
    scope: CoroutineScope,
    lease: RateLimitLease,
    isReady: () -> Boolean,
    fetch: suspend () -> EndpointResult,
    store: suspend (T) -> kotlin.Unit,
): Flow<T> = flow {
    if (!isReady()) return@flow
    val limiter = lease.limiter
    val transaction = lease.transaction
    if (!limiter.tryStart(transaction, false)) return@flow
    // Set once the limiter has been told the outcome, so a later failure does not report it again.
    var settled = false
    try {
        val result = fetch()
        if (result is EndpointSuccess) {
            @Suppress("UNCHECKED_CAST")
            val value = result.body as T
            store(value)
            settled = true
            limiter.markSucceeded(transaction)
            emit(value)
        } else {
            // Empty answers and errors count as failures: the next collection may try again.
            settled = true
            limiter.markFailed(transaction)
        }
    } catch (error: Throwable) {
        if (!settled) limiter.markFailed(transaction)
        throw error
    }
}.shareIn(scope, SharingStarted.WhileSubscribed(), 1)

/**
 * A stored value's changes handed to an action: while it is collected, every value [source]
 * gives after the first one, when it differs from the one before, goes to the action, and what
 * the action returns is emitted. Nothing runs until it is collected, so each collector watches
 * on its own and stops with it.
 */
class ChangeWatcher(
    private val source: Flow<*>,
    private val action: suspend (Any?) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.distinctUntilChanged().drop(1).collect { value -> collector.emit(action(value)) }
    }
}

/** A [ChangeWatcher] that hands each change of [source] to [action]. */
@Suppress("UNCHECKED_CAST")
fun <T> watchChanges(source: Flow<T>, action: suspend (T) -> Any?): ChangeWatcher =
    ChangeWatcher(source) { value -> action(value as T) }
