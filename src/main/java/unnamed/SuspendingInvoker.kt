package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.uuid.Uuid

/**
 * A single Flow whose behaviour is chosen by caseId; source and argument are untyped, and each
 * case casts them to the types it expects. A mismatched pair fails with ClassCastException only
 * when collect runs, not at construction.
 */
class SuspendingInvoker(
    val caseId: Int,
    val source: Any,
    val argument: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any caseId not listed, including negatives, falls through to the else branch rather than
        // failing.
        when (caseId) {
            0 -> (source as Flow<Any?>).collect(DispatchLambda4(2, collector, argument as ItemTransform))
            1 -> (source as Flow<Any?>).collect(DispatchLambda4(3, collector, argument as Gender))
            2 -> (source as Flow<Any?>).collect(DispatchLambda4(6, collector, argument as AuthSource))
            3 -> (source as Flow<Any?>).collect(DispatchLambda4(8, collector, argument as SyncResult))
            4 -> (source as Flow<Any?>).collect(DispatchLambda4(13, collector, argument as List<*>))
            5 -> {
                // Re-collects the upstream while the policy allows it; the failure is rethrown once it declines.
                val upstream = source as DownloadRecord
                val policy = argument as RetryPolicy
                // count is the number of retries already made; the first shouldRetry call sees 0.
                var count = 0L
                // catchFailure returns the failure instead of throwing it, so the loop can decide
                // whether to collect again; null means the collection completed.
                var error = catchFailure(upstream, collector)
                while (error != null) {
                    // Values emitted before a failure have already reached the collector, so a
                    // retry can deliver them twice.
                    if (!policy.shouldRetry(collector, error, count)) throw error
                    count++
                    error = catchFailure(upstream, collector)
                }
            }
            // The integer passed to CombineTransform differs per arity (2, 3 and 4 for the four-,
            // five- and six-argument functions).
            6 -> CombineFlows.combineFlows(
                collector, DefaultContext.instance, CombineTransform<Any?>(null, argument as FourArgFunction, 2),
                source as Array<Flow<Any?>>
            )
            7 -> CombineFlows.combineFlows(
                collector, DefaultContext.instance, CombineTransform<Any?>(null, argument as FiveArgFunction, 3),
                source as Array<Flow<Any?>>
            )
            8 -> CombineFlows.combineFlows(
                collector, DefaultContext.instance, CombineTransform<Any?>(null, argument as SixArgFunction, 4),
                source as Array<Flow<Any?>>
            )
            9 -> (source as Flow<Any?>).collect(DispatchLambda4(18, collector, argument as RequestContext))
            10 -> (source as SuspendDispatcher2).invoke(DispatchLambda4(19, collector, argument as SuspendAction6))
            11 -> (source as Flow<Any?>).collect(PackLoaderFlow(collector, argument as AvatarCache, 0))
            12 -> (source as Flow<Any?>).collect(PackLoaderFlow(collector, argument as AvatarCache, 1))
            13 -> (source as Flow<Any?>).collect(PopUpCollector(collector, argument as PopUpRepository, 0))
            // Cases 14 and 15 expect source to be another SuspendingInvoker, so invokers can be
            // nested.
            14 -> (source as SuspendingInvoker).collect(PopUpCollector(collector, argument as PopUpRepository, 1))
            15 -> (source as SuspendingInvoker).collect(PopUpCollector(collector, argument as PopUpRepository, 2))
            16 -> (source as Flow<Any?>).collect(DispatchLambda4(22, collector, argument as DataSource))
            17 -> (source as Flow<Any?>).collect(DispatchLambda4(24, collector, argument as Uuid))
            18 -> (source as Flow<Any?>).collect(DispatchLambda4(25, collector, argument as Set<*>))
            19 -> (source as HotFlow).collect(DispatchLambda4(26, collector, argument as CallRegistry))
            20 -> (source as Flow<Any?>).collect(DispatchLambda4(27, collector, argument as ItemSource))
            21 -> (source as Flow<Any?>).collect(IndexedCollector(collector, argument, 0))
            else -> (source as SuspendDispatcher1).invoke(IndexedCollector(collector, argument, 1))
        }
    }
}
