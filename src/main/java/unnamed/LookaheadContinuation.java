/*
 * Keeps the state of a suspended CoroutineAction2.run call, such as a timestamp and SampleOffsets;
 * invokeSuspend saves the result, sets the top bit of label and re-enters run with null, 0 and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookaheadContinuation extends ContinuationImpl {
    public Object pending;
    public final CoroutineAction2 action;
    public int label;
    public SampleOffsets state;
    public Object result;
    public long timestamp;

    public LookaheadContinuation(CoroutineAction2 a, ContinuationImpl continuation) {
        super(continuation);
        this.action = a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return action.run(null, 0L, this);
    }
}
