/*
 * Holds the suspended state of CatalogResult.scheduleQuizCloseWorker. The fields keep its locals
 * across a suspension, and resuming reenters that method with this object.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidContinuation9 extends ContinuationImpl {
    public Uuid uuid;
    public PendingRecord record;
    public boolean hasNext;
    public Object result;
    public int label;
    public final CatalogResult owner;

    public UuidContinuation9(CatalogResult catalogResult, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = catalogResult;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the call as a resumption, so the method continues
        // from the saved label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleQuizCloseWorker(null, false, this);
    }
}
