/*
 * Suspension frame for HappeningsWorker.loadHappenings. It keeps that call's saved SyncState and
 * SyncBatch, its label and the resumed result, and re-enters loadHappenings with itself.
 */
package unnamed;

import com.garvivel.messenger.main.HappeningsWorker;

import java.io.IOException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HappeningsWorkerContinuation2
extends ContinuationImpl {
    public SyncState L$0;
    public SyncBatch L$1;
    public Object result;
    public int label;
    public final HappeningsWorker this$0;

    public HappeningsWorkerContinuation2(HappeningsWorker happeningsWorker, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = happeningsWorker;
    }

    @Override
    public final Object invokeSuspend(Object object) throws IOException {
        this.result = object;
        // Setting the sign bit marks this frame as resuming, not as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadHappenings(null, this);
    }
}
