/*
 * Continuation that stores the resumed result, sets the sign bit of labelBits while keeping its
 * lower bits, and re-enters the owner's invoke with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {

    public final SuspendingInvoker owner;
    public Object result;
    public int labelBits;

    public SuspendContinuation13(SuspendingInvoker owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        labelBits |= Integer.MIN_VALUE;

        return owner.invoke(null, this);
    }
}
