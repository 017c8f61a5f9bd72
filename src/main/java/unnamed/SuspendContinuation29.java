/*
 * Holds the state that a suspended call of StateMachine.runStateMachine keeps between resumptions:
 * saved locals and values, the pending source and the result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation29 extends ContinuationImpl {
    public int flags;
    public ItemList pendingSource;
    public StateMachine stateMachine;
    public long savedLong1;
    public long savedLong2;
    public int savedInt1;
    public int savedInt2;
    public Object[] savedLocals;
    public Object result;
    public final StateMachine owner;

    public SuspendContinuation29(StateMachine stateMachine, ContinuationImpl delegate) {
        super(delegate);
        this.owner = stateMachine;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this continuation as resumed before runStateMachine is entered again
        // with it.
        this.flags |= Integer.MIN_VALUE;
        return StateMachine.runStateMachine(this.owner, null, this);
    }
}
