package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspend call into SuspendInterceptor.intercept. It keeps the resume result
 * and state bits, then re-enters intercept with itself when resumed.
 */
public final class ContinuationWrapper11 extends ContinuationImpl {

    public final SuspendInterceptor delegate;
    public int labelBits;
    public Object result;

    public ContinuationWrapper11(SuspendInterceptor delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        // Passing this lets intercept read the stored result and labelBits and continue from its
        // saved state.
        Object r = this.delegate.intercept(null, this);
        return r;
    }
}
