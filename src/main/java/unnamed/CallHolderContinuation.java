/*
 * Holds the suspended state of CallHolder.run: result takes the value the coroutine resumes with,
 * label records where to continue, and invokeSuspend sets label's top bit and re-enters run with
 * this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallHolderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallHolder owner;

    public CallHolderContinuation(CallHolder holder, ContinuationImpl completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.run(this);
    }
}
