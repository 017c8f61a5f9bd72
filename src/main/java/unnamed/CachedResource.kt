package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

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
 * Watches a stored value for as long as the app runs: every value [source] gives after the first
 * one, when it differs from the one before, is handed to the action.
 */
class ChangeWatcher(source: Flow<*>, action: suspend (Any?) -> kotlin.Unit) {
    /** The collection of the source, in the application scope. */
    val job: Job = ApplicationScope.launch {
        source.distinctUntilChanged().drop(1).collect { action(it) }
    }
}

/** Starts a [ChangeWatcher] that hands each change of [source] to [action]. */
@Suppress("UNCHECKED_CAST")
fun <T> watchChanges(source: Flow<T>, action: suspend (T) -> kotlin.Unit): ChangeWatcher =
    ChangeWatcher(source) { value -> action(value as T) }
