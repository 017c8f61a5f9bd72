package unnamed;

import com.garvivel.messenger.xavatar.store.PruneOrderWorker;

public final class PruneOrderContinuation2 extends ContinuationImpl2 {
    public final PruneOrderWorker worker;

    public Object result;
    public int suspendFlags;

    /**
     * These fields hold request's state across suspension, so a resumed call continues where it
     * stopped.
     */
    public Object savedState;
    public ResultPolicy mutex;
    public ResultPolicy innerMutex;

    public PruneOrderContinuation2(PruneOrderWorker worker, ContinuationImpl2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption before request runs again with this continuation.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.worker.request(this);
    }
}
