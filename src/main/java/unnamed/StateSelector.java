package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The transformLatest body of a call screen's action button (ScreenStateFragment.bindClick): for
 * each CallState of the participant's session it emits that state, which the button's collector
 * (CollectorBlock kind 21) binds through ScreenStateFragment.bindActionButton. The constructor's
 * arguments are the suspend lambda's arity, kind and completion; kind 2 is the only one made.
 */
public final class StateSelector implements Function3<FlowCollector, Object, Continuation, Object> {
    public final int arity;
    public final int kind;
    public final Continuation completion;

    public StateSelector(int arity, int kind, Continuation completion) {
        this.arity = arity;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public Object invoke(FlowCollector collector, Object state, Continuation continuation) {
        if (kind != 2) {
            throw new IllegalStateException("StateSelector kind " + kind);
        }
        return collector.emit((CallState) state, continuation);
    }
}
