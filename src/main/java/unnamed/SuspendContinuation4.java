/*
 * Continuation frame for StateDispatcher.refreshFlow. Its result fields and result6 hold values
 * that must survive suspension. Resuming stores the outcome in result and re-enters refreshFlow
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result0;

    public Object result1;

    public Object result3;

    public int labelBits;
    public final StateDispatcher flow;

    public Object result2;

    public Owner result6;

    public Object result4;

    public Object result5;

    public Object result7;

    public Object result;

    public SuspendContinuation4(StateDispatcher flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of labelBits before re-entering, so the low label bits are kept;
        // for example, 2 becomes 0x80000002.
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.refreshFlow(this);
    }
}
