/*
 * Resumption frame for ContinuationDelegate: invokeSuspend stores the result, sets bit 31 of
 * state, and calls the delegate's invoke again with this frame; owner and text are never written
 * in this class.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final ContinuationDelegate delegate;
    public Object result;
    public int state;
    public DbOpener owner;
    public String text;

    public SuspendContinuation(ContinuationDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;

        ContinuationDelegate continuationDelegate = this.delegate;
        return continuationDelegate.invoke(null, this);
    }
}
