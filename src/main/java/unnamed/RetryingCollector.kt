/*
 * For each emitted set, runs a transaction on policy with dispatcher and emits that transaction's
 * result downstream in place of the set.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RetryingCollector<T>(private val upstream: FlowCollector<T>,private val policy: RoomDatabaseRef,
    private val enabled: Boolean,
    private val dispatcher: Function1<Any?, Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val row = value as Set<String>
        val result = RoomTransactor.runInTransaction(policy, true, enabled, dispatcher)
        upstream.emit(result as T)
    }
}
