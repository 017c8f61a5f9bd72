/*
 * Continuation that resumes the owner's emit. It stores the result, sets the sign bit of label,
 * and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvocation extends ContinuationImpl {
    public final SuspendFlowSink owner;
    public Object result;
    public int label;

    public SuspendInvocation(SuspendFlowSink owner,
            SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // In Kotlin's coroutine state machines, the sign bit marks a resumed call so emit can tell
        // it apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
