/*
 * Continuation frame for WardrobeSyncWorker.syncWardrobe. On resumption it stores the result and
 * sets the label's sign bit to mark re-entry, then calls syncWardrobe again with itself so that it
 * continues where it suspended.
 */
package unnamed;

import com.garvivel.messenger.changeroom.wardrobe.WardrobeSyncWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WardrobeSyncContinuation extends ContinuationImpl {
    /**
     * Assignable slot for syncWardrobe's own use, separate from the final syncWorker.
     */
    public WardrobeSyncWorker workerRef;
    public Object result;
    public int label;

    public final WardrobeSyncWorker syncWorker;

    public WardrobeSyncContinuation(WardrobeSyncWorker wardrobeSyncWorker, ContinuationImpl continuation2) {
        super(continuation2);
        this.syncWorker = wardrobeSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return syncWorker.syncWardrobe(this);
    }
}
