/*
 * Continuation for a suspending call in StateMachineLambda that stores the resumed result and
 * re-enters the owner's invoke.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation39 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineLambda owner;

    public SuspendContinuation39(StateMachineLambda stateMachineLambda, Continuation continuation) {
        super(continuation);
        this.owner = stateMachineLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the owner's invoke to resume with this continuation rather
        // than start a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
