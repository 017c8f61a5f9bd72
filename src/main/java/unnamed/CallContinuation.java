/*
 * Keeps the state of a suspended StepRouter call: invokeSuspend stores the resumed result, sets
 * the top bit of label, and re-enters router.invoke with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Wraps the StepRouter call with continuation support
public final class CallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepRouter router;

    public CallContinuation(StepRouter step, Continuation continuation) {
        super(continuation);
        this.router = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return router.invoke(null, this);
    }
}
