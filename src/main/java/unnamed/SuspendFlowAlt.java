package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow built on an upstream flow and a suspending action, told apart by case number.
 * Case 3: onEach, the action runs on every upstream value before the value is passed on.
 */
public final class SuspendFlowAlt implements Flow<Object> {
    public final Flow<Object> upstream;
    public final Function2<Object, Continuation<? super kotlin.Unit>, Object> action;
    public final int caseId;

    @SuppressWarnings("unchecked")
    public SuspendFlowAlt(Object upstream, Object action, int caseId) {
        this.upstream = (Flow<Object>) upstream;
        this.action = (Function2<Object, Continuation<? super kotlin.Unit>, Object>) action;
        this.caseId = caseId;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        switch (caseId) {
            case 3:
                return FlowKt.onEach(upstream, action).collect(collector, continuation);
            default:
                throw new IllegalStateException("SuspendFlowAlt: unknown case " + caseId);
        }
    }
}
