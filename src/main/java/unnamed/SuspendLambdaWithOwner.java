/*
 * Continuation frame for a suspended PopUpCollector.emit call. invokeSuspend records the resume
 * result, sets the sign bit of label so emit can tell a resume from a fresh call, and calls emit
 * again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendLambdaWithOwner extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedState;
    public FlowCollector job;
    public final PopUpCollector owner;

    public SuspendLambdaWithOwner(PopUpCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
