/*
 * Per-frame callback that, given a timestamp, builds an AnimatedValueHolder from the spec's
 * current snapshot and value, advances it with AnimateKt.animate, and then stores it in the shared
 * CallTracker. The initial value, vector, threshold, sharing state and collector are fixed at
 * construction and reused on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncCollector implements Function1 {
    public final CallTracker state;
    public final Object initialValue;
    public final AnimationSpec stateFlow;
    public final FloatVector scope;
    public final AnimationState2 sharingStrategy;
    public final float threshold;
    public final Function1 collector;

    public SyncCollector(CallTracker state, Object initialValue, AnimationSpec stateFlow, FloatVector scope, AnimationState2 sharingStrategy, float threshold, Function1 collector) {
        this.state = state;
        this.initialValue = initialValue;
        this.stateFlow = stateFlow;
        this.scope = scope;
        this.sharingStrategy = sharingStrategy;
        this.threshold = threshold;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null Long; unboxing null throws NullPointerException.
        long timestamp = (Long) o;
        AnimationSpec spec = this.stateFlow;
        FlowSnapshot snapshot = spec.snapshot();
        Object currentValue = spec.current();
        AnimationState2 sharing = this.sharingStrategy;
        FlagResetAction resetAction = new FlagResetAction(1, sharing);
        Object initial = this.initialValue;
        FloatVector vector = this.scope;
        // The same timestamp fills both time slots of the new holder.
        AnimatedValueHolder holder = new AnimatedValueHolder(initial, snapshot, vector, timestamp, currentValue, timestamp, resetAction);
        AnimateKt.animate(holder, timestamp, this.threshold, spec, sharing, this.collector);
        // The holder is published only after animate has run on it.
        this.state.value = holder;
        return Unit.INSTANCE;
    }
}
