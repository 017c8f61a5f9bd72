/*
 * Continuation tied to a Mapper2: each resume stores the result, sets the top bit of startTime and
 * calls owner.apply with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public Object result;
    public int startTime;
    public final Mapper2 owner;

    public ServiceContinuation(Mapper2 mapper, SuspendContinuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.startTime |= Integer.MIN_VALUE;
        return this.owner.apply(null, this);
    }
}
