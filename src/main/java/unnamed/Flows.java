package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines' flow operators (kotlinx.coroutines.flow.FlowKt, StateFlowKt) under the names
 * the files call them by.
 */
public class Flows {
    protected Flows() {
    }

    /** Runs the action on each value before handing it on. */
    public static Flow onEach(Function2 action, Flow flow) {
        return FlowKt.onEach(flow, action);
    }

    /** Collects the flow in a new coroutine of the scope. */
    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** Drops each value equal to the one before it. */
    public static Flow distinct(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static Flow distinctUntilChanged(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /**
     * Drops each value whose key equals the key of the one before it. The files hand Kotlin's
     * default equivalence, which is plain equality, as the last argument.
     */
    public static Flow distinctUntilChangedBy(Flow flow, Function1 keySelector, Object equivalence) {
        return FlowKt.distinctUntilChangedBy(flow, keySelector);
    }

    /** The latest values of both flows, combined by the transform each time either emits. */
    public static Flow combine(Flow first, Flow second, Function3 transform) {
        return FlowKt.combine(first, second, transform);
    }

    /**
     * Runs the transform (a suspend FlowCollector.(value) -> Unit) on each value of the flow,
     * cancelling the run still going for the previous value (transformLatest): UserFormViewModel
     * turns each children list into the flow of its children's contacts with it.
     */
    public static Flow combine(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    /** The latest values of the three flows, combined by the transform each time one of them emits. */
    public static Flow combine(Flow first, Flow second, Flow third, kotlin.jvm.functions.Function4 transform) {
        return FlowKt.combine(first, second, third, transform);
    }

    public static Flow combinePair(Flow first, Flow second, Function3 transform) {
        return FlowKt.combine(first, second, transform);
    }

    /** FlowKt.combine of three flows (modern SignIn's form, as combinePair for two). */
    public static Flow combineTriple(Flow first, Flow second, Flow third, kotlin.jvm.functions.Function4 transform) {
        return FlowKt.combine(first, second, third, transform);
    }

    /** Maps each value, cancelling the transform of the previous one when a new value comes. */
    public static Flow mapLatest(Flow flow, Function2 transform) {
        return FlowKt.mapLatest(flow, transform);
    }

    /** Drops each value equal to the one before it (the files' other name for distinctUntilChanged). */
    public static Flow wrap(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static Flow filterNotNull(Flow flow) {
        return FlowKt.filterNotNull(flow);
    }

    /**
     * The flow seen as a plain Flow, handed on unchanged (as app.messenger.core.util's asFlow views
     * a StateFlow): the friend request dialog's profile chain and the blocked contacts' change
     * trigger call it on a flow they built.
     */
    public static Flow asFlow(Flow flow) {
        return flow;
    }

    /** Runs the producer in a channel-backed flow, as callbackFlow does. */
    public static flow.CallbackFlow callbackFlow(Function2 block) {
        return new flow.CallbackFlow(block);
    }

    /** Collects the flow, running the suspending action on each value (Flow.collect { action(it) }). */
    public static Object collect(Flow flow, Function2 action, Continuation continuation) {
        return flow.collect((FlowCollector) (value, completion) -> action.invoke(value, completion), continuation);
    }

    /** A cold flow that runs the block for each collector. */
    /**
     * Runs the transform (a suspend FlowCollector.(value) -> Unit) on each value of the flow,
     * cancelling the run still going for the previous value (transformLatest), as CollectionFragment
     * derives each section of its picked suggestions.
     */
    public static Flow create(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    public static Flow create(Function2 block) {
        return FlowKt.flow(block);
    }

    public static Flow buffer(Flow flow, int capacity) {
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }

    /** A state flow holding the initial value. */
    public static MutableStateFlow mutableState(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    public static MutableStateFlow stateFlow(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * Shares the flow in the scope under the started policy, replaying the last value, so a new
     * subscriber (a recreated view) gets the current list at once.
     */
    public static SharedFlow shareIn(Flow flow, CoroutineScope scope, SharingStarted started) {
        return FlowKt.shareIn(flow, scope, started, 1);
    }
}
