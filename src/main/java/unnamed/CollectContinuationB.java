/*
 * Saved frame that resumes invoker.collect after suspension. On resume it stores the incoming
 * result and sets the sign bit of stateFlags. It then re-enters collect with null as the first
 * argument and itself as the continuation, and returns what collect returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationB extends ContinuationImpl {

    public Object result;
    public int stateFlags;
    public final SuspendActionAdapter invoker;

    public CollectContinuationB(SuspendActionAdapter action, Continuation continuation) {
        super(continuation);
        this.invoker = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        Object objA = this.invoker.collect(null, this);
        return objA;
    }
}
