/*
 * Suspension state for StateMachine.process. It stores the resumed value and label, and
 * invokeSuspend calls process again with null and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineProcessContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final StateMachine owner;

    public StateMachineProcessContinuation(StateMachine machine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
