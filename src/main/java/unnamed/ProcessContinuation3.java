/*
 * Keeps the scope and result of a suspended ProcessStep call; on resume it sets the sign bit of
 * resultState and passes itself back to the step's resumeWith.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of the suspending call of a ProcessStep. */
public final class ProcessContinuation3 extends ContinuationImpl {

    public ProcessScope scope;
    public Object result;
    public int resultState;
    public final ProcessStep owner;

    public ProcessContinuation3(ProcessStep process, ContinuationImpl completion) {
        super(completion);
        this.owner = process;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resumeWith(this);
    }
}
