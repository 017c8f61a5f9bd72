/*
 * Continuation frame for AuditLogger.saveItem whose fields hold its suspended state. Resuming
 * stores the result, sets the sign bit of resumeState, and re-enters saveItem with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation2 extends ContinuationImpl {
    public final AuditLogger delegate;
    public int resumeState;
    public DbOpener stateHolder;
    public ItemRef task;
    public Object result;

    public ResumingContinuation2(AuditLogger auditLogger, ContinuationImpl completion) {
        super(completion);
        this.delegate = auditLogger;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.saveItem(null, this);
    }
}
