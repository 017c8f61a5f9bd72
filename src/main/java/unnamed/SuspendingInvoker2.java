/*
 * Continuation for SuspendingInvoker.invokeSuspending. Each resume saves the result, sets the
 * label's sign bit to mark a resumption, and calls invokeSuspending again with this object, so the
 * invoker continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvoker2 extends ContinuationImpl {
    public final SuspendingInvoker invoker;
    public int label;
    public Object result;

    public SuspendingInvoker2(final SuspendingInvoker invoker, final Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.invokeSuspending(null, this);
    }
}
