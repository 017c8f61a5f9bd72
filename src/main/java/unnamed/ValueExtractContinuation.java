/*
 * Holds the suspended state of Dispatch.onChanged. When resumed, it stores the incoming result,
 * sets the sign bit of labelIndex so onChanged can tell the frame is being resumed, and calls
 * onChanged again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueExtractContinuation extends ContinuationImpl {
    public int labelIndex;
    public Object lastInput;
    public final Dispatch owner;

    public ValueExtractContinuation(Dispatch dispatch, Continuation continuation) {
        super(continuation);
        this.owner = dispatch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastInput = result;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.onChanged(null, this);
    }
}
