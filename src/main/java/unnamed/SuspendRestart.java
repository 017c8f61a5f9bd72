/*
 * Continuation frame for a suspending call on SuspendOwner. When resumed it stores the result,
 * sets the top bit of suspendState to mark a resumption rather than a first entry, and re-enters
 * owner.resumeWith with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestart extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int suspendState;
    public yf8 context;
    public boolean started;

    public SuspendRestart(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= 0x80000000;
        return owner.resumeWith(null, this);
    }
}
