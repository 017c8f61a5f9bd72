/*
 * Wraps an upstream flow as a channel-flow operator, and collecting it runs a three-argument
 * producer inside a new coroutine scope. create builds a copy with new channel settings but the
 * same producer and upstream flow. collectImpl passes this operator and the downstream collector
 * to a ConnectionListenerBlock, and coroutineScope then runs that block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

/*
 * Channel flow operator that collects the upstream flow inside a coroutine scope using the given transform.
 */
public final class ConnectionListener extends AbstractChannelFlowWrapper {
    public final Function3 producer;

    public ConnectionListener(Function3 producer, Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(capacity, onBufferOverflow, context, flow);
        this.producer = producer;
    }

    @Override
    public final ChannelFlowBase create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The copy keeps the producer and upstream flow, and only the context, capacity and
        // overflow policy change.
        return new ConnectionListener(producer, flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collectImpl(FlowCollector collector, Continuation continuation) {
        Object result = ScopeBuilders.coroutineScope(new ConnectionListenerBlock(this, collector, null), continuation);
        // A suspended scope must return the marker unchanged so that the caller suspends as well,
        // and any completed result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
