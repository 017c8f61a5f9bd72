/*
 * Runs an upstream flow through the channel-flow machinery of FlowNode, with faster paths that
 * skip the channel when possible. When capacity is -3, collect merges this node's context into the
 * caller's context. If the merged context equals the caller's, collectImpl runs inline. If only
 * non-dispatcher elements differ, collection runs undispatched in the merged context. Every other
 * case goes through super.collect, which reaches collectTo, and collectTo adapts the channel sink
 * into a collector for the subclass's collectImpl. Each path returns the suspension marker
 * unchanged and otherwise returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

// Channel flow that collects from an upstream flow
public abstract class AbstractChannelFlowWrapper extends FlowNode {

    /**
     * Upstream flow whose values the subclass emits; toString prints it before the node's own
     * description.
     */
    public final Flow source;

    public AbstractChannelFlowWrapper(int i, Request3 request3, CoroutineContext coroutineContext, Flow flow2) {
        super(coroutineContext, i, request3);
        this.source = flow2;
    }

    @Override
    public final Object collect(FlowCollector suspendFunction, Continuation continuation) {
        // Only capacity -3 tries the channel-free paths; any other capacity, or a failed
        // dispatcher check below, falls through to super.collect.
        if (this.capacity == -3) {
            CoroutineContext coroutineContext = continuation.getContext();
            Boolean falseValue = Boolean.FALSE;
            SwitchedFunction opRetain2 = new SwitchedFunction(0);
            CoroutineContext cCoroutineContext = this.context;
            CoroutineContext coroutineContextE;
            // Folding this.context from FALSE with SwitchedFunction(0) chooses how to combine the
            // contexts: a false result uses plain plus, a true one uses Flags.mergeContexts.
            if (!(Boolean) cCoroutineContext.fold(opRetain2, falseValue)) {
                coroutineContextE = coroutineContext.plus(cCoroutineContext);
            } else {
                coroutineContextE = Flags.mergeContexts(coroutineContext, cCoroutineContext, false);
            }
            // Merged context identical to the caller's means no context switch is needed, so
            // collection runs directly in the caller's coroutine.
            if (ErrorHandler.areEqual(coroutineContextE, coroutineContext)) {
                return collectImpl(suspendFunction, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit2.INSTANCE;
            }
            DispatcherKey dispatcherKey = DispatcherKey.KEY;
            // Same dispatcher but other elements differ: collection starts undispatched in the
            // merged context, with the collector adapted to the caller's own context.
            if (ErrorHandler.areEqual(coroutineContextE.get(dispatcherKey), coroutineContext.get(dispatcherKey))) {
                Object objH = ColorPickerComposables.runUndispatched(coroutineContextE, ColorPickerComposables.adaptCollector(suspendFunction, continuation.getContext()), new ActionContinuation3(this, null, 12), continuation);
                return objH == CoroutineSingletons.COROUTINE_SUSPENDED ? objH : Unit2.INSTANCE;
            }
        }
        Object objSuper = super.collect(suspendFunction, continuation);
        return objSuper == CoroutineSingletons.COROUTINE_SUSPENDED ? objSuper : Unit2.INSTANCE;
    }

    public abstract Object collectImpl(FlowCollector suspendFunction, Continuation continuation);

    @Override // unnamed.FlowNode
    public final Object collectTo(ChannelSink channelSink, Continuation continuation) {
        // The adapter turns each emission into a send on the channel sink, so subclasses only
        // implement collectImpl for both paths.
        Object objCollectImpl = collectImpl(new FlowCollectorAdapter2(channelSink), continuation);
        return objCollectImpl == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectImpl : Unit2.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.source + " -> " + super.toString();
    }
}
