/*
 * Continuation for Suspension.resume whose fields hold the coroutine's values across suspension
 * points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public ChainedBitSet bitSet;
    public ByteCounter counter;
    public boolean flag;
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public CallItem item;
    public Object arg4;
    public Object arg5;
    public Object rawResult;
    public float scale;
    public int labelBits;
    public Object arg6;
    public Object arg7;
    public SwitchingExecutor handler;

    public StateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.rawResult = $result;
        this.labelBits |= Integer.MIN_VALUE;
        // The result is stored and the sign bit of labelBits set before re-entry. Every argument
        // passed is null, with this continuation last.
        return Suspension.resume(null, null, null, null, null, null, null, this);
    }
}
