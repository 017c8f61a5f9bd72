// kotlinx's FlowCoroutine and startUndispatchedOrReturn (the flow scope of case 3) are internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlin.Unit
import kotlinx.coroutines.flow.internal.FlowCoroutine as CollectScope
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A flow whose collection is picked by the kind ot, with st holding that kind's source, cast
 * afresh on each collect; kind 5 and any unlisted kind throw.
 */
class SuspendActionAdapter(val ot: Int, val st: Any?): Flow<Any?> {
    override suspend fun collect(me: FlowCollector<Any?>) {
        when (ot) {
            0 -> (st as SuspendDispatcher).collect(StateMachineLambda(me, 10))
            1 -> {
                // Kind 1 waits until every flow has emitted, then hands ZipContext the latest
                // value of each, in array order, whenever any of them emits again.
                val flows = st as Array<Flow<Any?>>
                // The values are item pairs: combineTransform creates the Argument array that
                // ZipContext kind 3 reads.
                @Suppress("UNCHECKED_CAST")
                combineTransform(*(flows as Array<Flow<Argument>>), transform = ZipContext(3, 3, null) as suspend FlowCollector<Any?>.(Array<Argument>) -> Unit).collect(me)
            }
            2 -> (st as SuspendFlowAlt).collect(InstanceFilterCollector(me, 8))
            // The same scope serves as both the coroutine and the receiver of the block.
            3 -> suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
                val scope = CollectScope(cont.context, cont)
                // The block runs undispatched on the caller's thread; if it finishes without
                // suspending its result returns at once, otherwise cont is resumed later.
                @Suppress("UNCHECKED_CAST")
                scope.startUndispatchedOrReturn(scope, InnerCollector(st as SuspendFlowProducer, me, null, 18) as suspend CoroutineScope.() -> Unit)
            }
            // Emits the elements in array order, nulls included; an empty array emits nothing.
            4 -> (st as Array<Any?>).forEach { v -> me.emit(v) }
            // Kinds 6, 7, 8 and 10 differ only in the source type and the case number given to
            // SuspendCaseRouter.
            6 -> (st as SuspendFlowMapper).collect(SuspendCaseRouter(me, 3))
            7 -> (st as Flow<Any?>).collect(SuspendCaseRouter(me, 4))
            8 -> (st as SuspendingInvoker).collect(SuspendCaseRouter(me, 19))
            // Each collect gets a new RepositoryHolder, so no holder is shared between
            // collections.
            9 -> (st as SuspendFlowConsumer).collect(StartedLazilyCollector(RepositoryHolder(), me))
            10 -> (st as SuspendFlowSink).collect(SuspendCaseRouter(me, 26))
            else -> throw IllegalStateException("SuspendActionAdapter kind $ot")
        }
    }
}
