/*
 * Continuation that stores the resumed result and re-enters the router with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation52 extends ContinuationImpl {
    public final SuspendCaseRouter router;
    public int label;
    public Object result;

    public SuspendContinuation52(SuspendCaseRouter suspendCaseRouter, Continuation continuation) {
        super(continuation);
        this.router = suspendCaseRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before the router call, leaving the other bits unchanged.
        this.label |= 0x80000000;
        return this.router.invoke(null, this);
    }
}
