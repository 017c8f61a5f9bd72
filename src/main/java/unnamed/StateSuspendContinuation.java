/*
 * Holds the suspended state of StepRouter.emit. invokeSuspend saves the resumed result and calls
 * emit again with this continuation to continue from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepRouter owner;

    public StateSuspendContinuation(StepRouter stepRouter, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = stepRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
