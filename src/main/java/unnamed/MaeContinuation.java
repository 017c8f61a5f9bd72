/*
 * Continuation object for TaggedFlow.collect. On resume it stores the result, sets the sign bit of
 * label and calls collect again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MaeContinuation extends ContinuationImpl {
    public int label;
    public final TaggedFlow owner;
    public Object result;

    public MaeContinuation(TaggedFlow taggedFlow, Continuation completion) {
        super(completion);
        this.owner = taggedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
