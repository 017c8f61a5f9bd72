/*
 * Continuation state for SuspendAction4.execute, holding the resume label and result between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper2 extends ContinuationImpl {
    public int label;
    public Object result;

    public final SuspendAction4 owner;

    public SuspendWrapper2(SuspendAction4 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets execute read the stored label and result and
        // continue where it suspended.
        return this.owner.execute(null, this);
    }
}
