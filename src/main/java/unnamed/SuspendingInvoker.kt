/*
 * Collecting a SuspendingInvoker picks, by caseId, how source is collected and how argument shapes
 * what reaches the downstream collector. Both values are cast to that case's types only when
 * collect runs, so a mismatched pair fails with ClassCastException then, not at construction. Most
 * cases wrap the collector and argument in a helper collector. Case 5 retries a failing upstream
 * through catchFailure, and cases 6 to 8 combine an array of flows.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.cancellation.CancellationException
import kotlin.uuid.Uuid

/**
 * Holds no state beyond its three constructor values, so each collect call starts a fresh
 * collection of source.
 */
class SuspendingInvoker(
    val caseId: Int,
    val source: Any,
    val argument: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseId) {
            // Cases 0 to 4 differ only in the integer passed to DispatchLambda4 and the type that
            // argument is cast to.
            0 -> (source as Flow<Any?>).collect(DispatchLambda4(2, collector, argument as ItemTransform))
            1 -> (source as Flow<Any?>).collect(DispatchLambda4(3, collector, argument as Gender))
            2 -> (source as Flow<Any?>).collect(DispatchLambda4(6, collector, argument as AuthSource))
            3 -> (source as Flow<Any?>).collect(DispatchLambda4(8, collector, argument as SyncResult))
            4 -> (source as Flow<Any?>).collect(DispatchLambda4(13, collector, argument as List<*>))
            5 -> {
                // Re-collects the upstream while the policy allows it; the failure is rethrown once it declines.
                val upstream = source as DownloadRecord
                val policy = argument as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                // count is the number of retries already made: the first failure reaches the
                // policy with 0, and the third reaches it with 2.
                var count = 0L
                var error = catchFailure(upstream, collector)
                while (error != null) {
                    // The policy runs with the downstream collector as its receiver, so it may
                    // emit before a retry; values emitted by failed attempts have already been
                    // delivered and stay delivered.
                    if (!policy(collector, error, count)) throw error
                    count++
                    error = catchFailure(upstream, collector)
                }
            }
            // The four-, five- and six-argument functions take three, four and five values (their
            // last argument is the continuation), one per combined flow, in the array's order.
            6 -> combine((source as Array<Flow<Any?>>).asList()) { values ->
                (argument as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
            }.collect(collector)
            7 -> combine((source as Array<Flow<Any?>>).asList()) { values ->
                (argument as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
            }.collect(collector)
            8 -> combine((source as Array<Flow<Any?>>).asList()) { values ->
                (argument as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3], values[4])
            }.collect(collector)
            9 -> (source as Flow<Any?>).collect(DispatchLambda4(18, collector, argument as RequestContext))
            10 -> (source as SuspendDispatcher2).collect(DispatchLambda4(19, collector, argument as Function1<Any?, Any?>))
            11 -> (source as Flow<Any?>).collect(PackLoaderFlow(collector, argument as AvatarCache, 0))
            12 -> (source as Flow<Any?>).collect(PackLoaderFlow(collector, argument as AvatarCache, 1))
            13 -> (source as Flow<Any?>).collect(PopUpCollector(collector, argument as PopUpRepository, 0))
            // Here source is itself a SuspendingInvoker, so the values PopUpCollector receives
            // come from that invoker's own caseId branch.
            14 -> (source as SuspendingInvoker).collect(PopUpCollector(collector, argument as PopUpRepository, 1))
            15 -> (source as SuspendingInvoker).collect(PopUpCollector(collector, argument as PopUpRepository, 2))
            16 -> (source as Flow<Any?>).collect(DispatchLambda4(22, collector, argument as DataSource))
            17 -> (source as Flow<Any?>).collect(DispatchLambda4(24, collector, argument as Uuid))
            18 -> (source as Flow<Any?>).collect(DispatchLambda4(25, collector, argument as Set<*>))
            19 -> (source as SharedFlow<Any?>).collect(DispatchLambda4(26, collector, argument as CallRegistry))
            20 -> (source as Flow<Any?>).collect(DispatchLambda4(27, collector, argument as ItemSource))
            // Case 21 and every unmatched caseId, negative ones included, use MapLookupCollector;
            // the two differ only by its last argument, 0 or 1.
            21 -> (source as Flow<Any?>).collect(MapLookupCollector(collector, argument as String, 0))
            else -> (source as Flow<Any?>).collect(MapLookupCollector(collector, argument as String, 1))
        }
    }
}

/**
 * Collects the upstream into the collector and hands back the upstream's failure instead of
 * throwing it; null means the collection completed. A failure thrown by the collector itself, or
 * a cancellation, is rethrown, so only upstream failures can be retried.
 */
private suspend fun catchFailure(upstream: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
    // Holds the exception thrown by collector.emit so the outer catch can tell it apart from an
    // upstream failure by identity. If upstream wraps that exception, it no longer matches and is
    // returned as a retryable upstream failure.
    var downstreamFailure: Throwable? = null
    return try {
        upstream.collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                downstreamFailure = e
                throw e
            }
        }
        null
    } catch (e: Throwable) {
        if (e === downstreamFailure || e is CancellationException) throw e
        e
    }
}
