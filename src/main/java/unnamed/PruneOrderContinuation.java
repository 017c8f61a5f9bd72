/*
 * Keeps the state of a suspended PruneOrderWorker.pruneOrders call between resumptions: a uuid and
 * two openers held across suspension points, the last result delivered, and a label counting the
 * step reached.
 */
package unnamed;

import com.garvivel.messenger.xavatar.store.PruneOrderWorker;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PruneOrderContinuation extends ContinuationImpl {
    public Uuid uuid;
    public DbOpener currentOpener;
    public DbOpener nextOpener;
    public Object result;
    public int label;
    public final PruneOrderWorker worker;

    public PruneOrderContinuation(PruneOrderWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks the next call as a resumption; pruneOrders is re-entered with
        // this object and null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.worker.pruneOrders(null, this);
    }
}
