package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for runProcess that keeps its collector and state across suspension.
 */
public final class RunProcessContinuation extends ContinuationImpl {
    public Collector collector;
    public ProcessState state;
    public Object result;
    public int label;

    public RunProcessContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit marks a resumption for runProcess's state machine.
        this.label |= Integer.MIN_VALUE;
        // Null arguments are fine here because, on resume, the state is read from this
        // continuation.
        return CoroutineUtils.runProcess(null, null, this);
    }
}
