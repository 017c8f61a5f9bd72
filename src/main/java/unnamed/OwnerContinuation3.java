/*
 * Continuation frame for SuspendAction4.run. invokeSuspend stores the resumed value in result,
 * marks label with its high bit, and calls run again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3
extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendAction4 owner;

    public OwnerContinuation3(SuspendAction4 suspendAction4, Continuation continuation) {
        super(continuation);
        this.owner = suspendAction4;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks a resumed call
        int n = this.label;
        this.label = n |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
