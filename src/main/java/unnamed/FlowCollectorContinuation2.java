package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation2 extends ContinuationImpl {

    // The flow collector that owns this continuation
    public final FlowCollectorOwner owner;

    public FlowSource flow;

    // Result passed in when this continuation resumes
    public Object result;

    public boolean canceling;

    // Current state label of the suspended call
    public int label;

    public FlowCollectorContinuation2(FlowCollectorOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Entry point for each suspension point resumption in the collector
    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result from the previous suspension point
        this.result = result;

        // Resumption marked with MIN_VALUE bit
        this.label |= Integer.MIN_VALUE;

        // Re-invoke the collector with this continuation
        return owner.collect(null, this);
    }
}
