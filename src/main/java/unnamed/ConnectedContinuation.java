/*
 * Resume point for a suspending StepDispatcher.invoke call: when the coroutine resumes, it stores
 * the delivered value and re-enters invoke with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectedContinuation extends ContinuationImpl {
    public final StepDispatcher owner;


    public ConnectedContinuation(StepDispatcher stepDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = stepDispatcher;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before invoke runs again, leaving the lower bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
