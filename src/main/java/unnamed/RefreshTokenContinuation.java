/*
 * Resumption point for RefreshMessagingTokenWorker.doWork: on resume it stores the result, sets
 * the sign bit of label while keeping the lower bits, and calls doWork again with itself as the
 * continuation.
 */
package unnamed;

import com.garvivel.messenger.main.MessengerApplication.RefreshMessagingTokenWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RefreshMessagingTokenWorker worker;

    public RefreshTokenContinuation(RefreshMessagingTokenWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
