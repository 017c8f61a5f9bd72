package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow that collects [upstream] through a counting collector bounded by [limit].
 *
 * With [mode] 0 a [LimitingCollector] is used; otherwise an [AbortingCollector] is used, and an
 * [AbortFlowException] carrying this collection's owner token ends the collection without an error.
 */
class LimitedFlow<T>(
    val upstream: Flow<T>,
    val limit: Int,
    val mode: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            0 -> {
                // Mode 0 has no catch, so anything the collector throws reaches the caller.
                upstream.collect(LimitingCollector(CollectCounter(), limit, collector))
            }
            else -> {
                // A fresh token for each collect makes only this collection's abort end quietly;
                // an abort carrying another owner, such as one from a nested flow, is rethrown.
                val owner = Any()
                val counter = CollectCounter()

                try {
                    upstream.collect(AbortingCollector(counter, limit, collector, owner))
                } catch (e: AbortFlowException) {
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }
        }
    }
}
