/*
 * Suspension state for CallbackSource.collect. Each resume stores the incoming result in value,
 * sets the top bit of labelBits, and calls collect again with this object, returning whatever
 * collect returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public int labelBits;
    public final CallbackSource owner;
    public Object value;

    public CallbackContinuation(CallbackSource callbackSource, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = callbackSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.labelBits |= 0x80000000;
        return this.owner.collect(this);
    }
}
