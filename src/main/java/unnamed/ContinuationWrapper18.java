/*
 * Continuation for a suspending StateMachineLambda call: each resumption stores the incoming
 * result, sets the top bit of suspendFlags while keeping its lower bits, and re-enters
 * suspendHelper.invoke with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper18 extends ContinuationImpl {
    public final StateMachineLambda suspendHelper;

    public Object result;
    public int suspendFlags;

    public ContinuationWrapper18(StateMachineLambda suspendHelper, Continuation completion) {
        super(completion);
        this.suspendHelper = suspendHelper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.suspendHelper.invoke(null, this);
    }
}
