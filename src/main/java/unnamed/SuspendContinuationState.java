/*
 * Continuation whose fields hold state for a suspending ResumeDispatcher.resumeWith call; on
 * resumption it re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationState extends ContinuationImpl {
    public long timestamp;
    public boolean wasEmpty;
    public AutoCloseable closeable;
    public Object result;
    public int stateFlags;
    public final ResumeDispatcher owner;

    public SuspendContinuationState(ResumeDispatcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result and sets the top bit of stateFlags before handing this frame back to
        // owner.resumeWith.
        this.result = result;
        stateFlags |= 0x80000000;
        return owner.resumeWith(0L, false, this);
    }
}
