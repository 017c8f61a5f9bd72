package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A flow body (the `flow { }` lambda: receiver, completion, kind) run when the flow is collected.
 * Kind 9 (WardrobeHistoryViewModel's wardrobe tab): emits once, so the tab's combine can start,
 * then refreshes the wardrobe from the server, at most once per interval of the "wardrobe"
 * transaction (ItemParser.wardrobeCache, 30 minutes): the rate limiter's pending flag is on while it
 * runs (the tab's other source). The refresh is the sync's: the server's outfits are taken in and
 * local changes sent (WardrobeRepository.syncWardrobe, as WardrobeSyncWorker does). A fetch that
 * brings data or answers "up to date"/"no content" ends the transaction as succeeded (held back for
 * its interval); any other outcome ends it as failed, so the next collection tries again.
 */
class FlowToSharedFlow(
    private val repository: WardrobeRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            9 -> {
                collector.emit(kotlin.Unit)
                val limiter = repository.apiService
                val transaction = ItemParser.wardrobeCache
                if (!limiter.tryStart(transaction, false)) {
                    return
                }
                var succeeded = false
                try {
                    val result = repository.keyStore.fetch()
                    if (result is EndpointSuccess) {
                        @Suppress("UNCHECKED_CAST")
                        repository.syncWardrobe(result.body as ItemList<Any?>)
                        succeeded = true
                    } else if (result is EmptyResult && (result.code == 304 || result.code == 204)) {
                        succeeded = true
                    }
                } finally {
                    // The transaction is ended also when the collection is cancelled mid-refresh.
                    withContext(NonCancellable) {
                        if (succeeded) limiter.dispatch(transaction) else limiter.submit(transaction)
                    }
                }
            }
            else -> throw IllegalStateException("FlowToSharedFlow kind $kind")
        }
    }
}
