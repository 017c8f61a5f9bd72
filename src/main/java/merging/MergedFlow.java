package merging;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' merge of the first count flows of the array: every value of each flow is
 * emitted as it comes, the flows collected at once.
 */
public final class MergedFlow implements Flow {
    private final Flow merged;

    public MergedFlow(Flow[] flows, int count) {
        this.merged = FlowKt.merge(Arrays.copyOf(flows, count));
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.merged.collect(collector, continuation);
    }
}
