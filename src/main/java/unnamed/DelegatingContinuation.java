/*
 * Holds the suspended state of a fetchIntegrityToken call on a MultiTypeHolder; resuming stores
 * the result, sets bit 31 of labelBits and calls fetchIntegrityToken again with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public String name;
    public String tag;
    public Object result;
    public int labelBits;
    public final MultiTypeHolder delegate;

    public DelegatingContinuation(MultiTypeHolder delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        labelBits = labelBits | Integer.MIN_VALUE;
        return this.delegate.fetchIntegrityToken(null, this);
    }
}
