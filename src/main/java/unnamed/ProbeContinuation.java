package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resumes a suspended ProbeClient.probe call.
 */
public final class ProbeContinuation extends ht3 {
    public Object result;
    public int label;

    public ProbeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags resumption so probe picks up at label.
        this.label |= Integer.MIN_VALUE;
        return ProbeClient.probe(null, null, this);
    }
}
