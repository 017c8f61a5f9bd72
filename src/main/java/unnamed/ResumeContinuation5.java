/*
 * A Kotlin suspend state holder for TaggedFlow.collect. On resume it stores the incoming result
 * and re-enters collect with itself, so collect continues where it suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {

    public Object result;
    public int label;

    public final TaggedFlow owner;

    public ResumeContinuation5(TaggedFlow taggedFlow, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = taggedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, so collect reuses this continuation and does not
        // create a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
