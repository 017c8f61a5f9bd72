package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines' flow operators (kotlinx.coroutines.flow.FlowKt) under another name the files
 * call them by; the operators Flows already names are inherited from it.
 */
public class FlowOps extends Flows {
    protected FlowOps() {
    }

    /** FlowKt.combine of two flows: the transform gets the latest value of each (the form the blocked list uses). */
    public static Flow combine(Flow first, Flow second, Function3 transform) {
        return FlowKt.combine(first, second, transform);
    }

    public static Flow combine2(Flow first, Flow second, Function3 transform) {
        return FlowKt.combine(first, second, transform);
    }

    public static Flow combine3(Flow first, Flow second, Flow third, Function4 transform) {
        return FlowKt.combine(first, second, third, transform);
    }

    public static Flow combine5(Flow first, Flow second, Flow third, Flow fourth, Flow fifth, Function6 transform) {
        return FlowKt.combine(first, second, third, fourth, fifth, transform);
    }

    /** Shares the flow in the scope, started by the policy, with no replay. */
    public static SharedFlow share(Flow flow, CoroutineScope scope, SharingStarted started) {
        return FlowKt.shareIn(flow, scope, started, 0);
    }

    public static SharedFlow shareIn(Flow flow, CoroutineScope scope, SharingStarted started) {
        return FlowKt.shareIn(flow, scope, started, 0);
    }

    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static Flow buffered(Flow flow, int capacity) {
        return buffer(flow, capacity);
    }

    public static Flow withBuffer(Flow flow, int capacity) {
        return buffer(flow, capacity);
    }

    public static Flow limitFlow(Flow flow, int capacity) {
        return buffer(flow, capacity);
    }

    public static Flow nonNull(Flow flow) {
        return FlowKt.filterNotNull(flow);
    }

    public static Flow just(Object value) {
        return FlowKt.flowOf(value);
    }

    public static Flow take(Flow flow, int count) {
        return FlowKt.take(flow, count);
    }

    public static Flow conflate(Flow flow) {
        return FlowKt.conflate(flow);
    }

    /**
     * Emits every value of the flow into the collector. The suspend lambda state machines pass
     * themselves as the continuation in the last place, typed Object so Kotlin callers can hand it
     * over as an ordinary argument; returns COROUTINE_SUSPENDED while the flow is still emitting.
     */
    public static Object emitAll(FlowCollector collector, Flow flow, Object continuation) {
        return FlowKt.emitAll(collector, flow, (Continuation) continuation);
    }

    /**
     * Runs the transform (a suspend FlowCollector.(value) -> Unit) on each value, cancelling the
     * transform still running for the previous one (transformLatest).
     */
    public static Flow transform(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    /**
     * The flow's values, each only when it differs from the one before (distinctUntilChanged): how
     * the picture screen (AttachmentViewerFragment) watches its picture's load state.
     */
    public static Flow wrap(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** Collects the flow into the collector (Flow.collect), called with the continuation. */
    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** Runs the block on each value, cancelling the block still running for the previous one. */
    public static Object collectLatest(Flow flow, kotlin.jvm.functions.Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /** collectLatest under the name the contact dialog's lambdas call it by, on a flow typed Object. */
    public static Object collectWith(Object flow, kotlin.jvm.functions.Function2 action, Continuation continuation) {
        return FlowKt.collectLatest((Flow) flow, action, continuation);
    }
}
