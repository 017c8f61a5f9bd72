/*
 * Resumption frame for SuspendAction4.run: on resume it stores the result, sets the sign bit of
 * label, and calls run again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendAction4 owner;

    public RequestSuspendContinuation(SuspendAction4 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}
