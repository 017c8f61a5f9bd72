/*
 * Saved frame for owner.execute: continuation and label hold the state kept across suspension. On
 * resume, invokeSuspend stores the incoming value and sets the sign bit of stateFlags. It then
 * re-enters execute with null as the first argument and this frame, returning what execute
 * returns.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall4
        extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public FlowCollector continuation;
    public int label;
    public final SuspendTaskRunner owner;

    public ResumableCall4(SuspendTaskRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        Object objC = this.owner.execute(null, this);
        return objC;
    }
}
