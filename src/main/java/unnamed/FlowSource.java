package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A cold flow whose values come from a suspending block, told apart by case number.
 * Case 11: the flow builder ({@code flow { ... }}); the block runs with the collector as its
 * receiver for every collection.
 */
public class FlowSource implements Flow<Object> {
    public final int caseId;
    public final Object block;

    public FlowSource(int caseId, Object block) {
        this.caseId = caseId;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        switch (caseId) {
            case 11:
                return FlowKt.flow((Function2<FlowCollector<? super Object>, Continuation<? super kotlin.Unit>, Object>) block)
                        .collect(collector, continuation);
            default:
                throw new IllegalStateException("FlowSource: unknown case " + caseId);
        }
    }
}
