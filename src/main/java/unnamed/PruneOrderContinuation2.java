/*
 * Continuation for PruneOrderWorker.request: each resumption stores the result, sets the top bit
 * of suspendFlags without clearing other bits, and calls request again with this object. This
 * class itself never reads or writes savedState, mutex or innerMutex.
 */
package unnamed;

import com.garvivel.messenger.xavatar.store.PruneOrderWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PruneOrderContinuation2 extends ContinuationImpl {
    public final PruneOrderWorker worker;

    public Object result;
    public int suspendFlags;

    public Object savedState;
    public ResultPolicy mutex;
    public ResultPolicy innerMutex;

    public PruneOrderContinuation2(PruneOrderWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.worker.request(this);
    }
}
