package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for FlowRunner.collect, which rebuilds its arguments from these fields.
 */
public final class FlowRunnerContinuation extends ContinuationImpl {
    public ScalarValue emitter;
    public Object result;
    public int label;
    public Dispatcher collector;

    public FlowRunnerContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
    }

    @Override 
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks this continuation as resumed
        this.label = Integer.MIN_VALUE | this.label;
        return FlowRunner.collect(null, 0L, this);
    }
}
