/*
 * Coroutine continuation for AuditLogger.insertItems. Its context, job and awaiting fields keep
 * that method's locals across suspensions. On resume, invokeSuspend stores the result, sets the
 * top bit of label to mark a resumption, and calls insertItems again with placeholder null and
 * false arguments plus this object, so the method continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public MessageHandler context;
    public DatabaseHolder job;
    public boolean awaiting;
    public Object result;
    public int label;
    public final AuditLogger owner;

    public ResolveContinuation(AuditLogger coroutinesTypedListInsertionHandler, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = coroutinesTypedListInsertionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.insertItems(null, false, this);
    }
}
