/*
 * Continuation that, when resumed, stores the result and re-enters StateMachine.run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation9 extends ContinuationImpl {
    public final StateMachine stateMachine;
    public int label;
    public Object result;

    public StateMachineContinuation9(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the other bits of label
        // unchanged before run reads it.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.run(null, this);
    }
}
