/*
 * A Kotlin suspend state holder for SuspendDispatcher2.invoke. When resumed, it records the result
 * and calls invoke again with itself, so invoke carries on from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public Object result;
    public final SuspendDispatcher2 owner;
    public int label;

    public ResumeContinuation4(SuspendDispatcher2 suspendDispatcher2, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = suspendDispatcher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells invoke that this continuation is coming back from a
        // suspension and is not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
