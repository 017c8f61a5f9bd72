/*
 * Keeps the suspension state for FetchWishlistTargetsWorker.doWork, whose locals live in these
 * fields between suspensions. invokeSuspend stores the resumed result, marks it in resultFlags,
 * and enters doWork again with this object.
 */
package unnamed;

import com.garvivel.messenger.xavatar.wishlist.FetchWishlistTargetsWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchWishlistTargetsContinuation extends ContinuationImpl {

    public CallTracker stateA;
    public RateLimiter stateB;
    public PendingTransaction stateC;
    public Object stateD;
    public int flagsA;
    public int flagsB;
    public CallTracker stateE;
    public final FetchWishlistTargetsWorker worker;
    public Object result;
    public int resultFlags;

    public FetchWishlistTargetsContinuation(FetchWishlistTargetsWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that a result has arrived. It is ORed in, so the lower bits stay as
        // they were.
        this.resultFlags |= 0x80000000;

        FetchWishlistTargetsWorker worker = this.worker;
        return worker.doWork(((FetchWishlistTargetsContinuation)this));
    }
}
