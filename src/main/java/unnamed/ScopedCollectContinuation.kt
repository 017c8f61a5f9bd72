/*
 * Two scope extensions that collect a flow through a ScopedCollector built from the receiver scope
 * and both arguments.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.scopedCollect(
    flow: Flow<Any?>,
    suspendMap: SuspendLambda,
    callerId: ErrorHandler
) {
    flow.collect(ScopedCollector(this, callerId, suspendMap))
}

internal suspend fun CoroutineScope.scopedMapCollect(
    flow: Flow<Any?>,
    suspendMap: SuspendLambda,
    callerId: ErrorHandler
) {
    // Passes suspendMap before callerId, the reverse of scopedCollect, so the ScopedCollector
    // constructor taking them in this order is chosen.
    flow.collect(ScopedCollector(this, suspendMap, callerId))
}
