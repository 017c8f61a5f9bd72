/*
 * Holds the suspended state of FetchOrdersWorker.request as a Kotlin coroutine continuation, and
 * re-enters request with itself when the coroutine resumes.
 */
package unnamed;

import com.garvivel.messenger.xavatar.store.FetchOrdersWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchOrdersContinuation extends ContinuationImpl {
    public FetchOrdersWorker worker;
    public Object result;
    public int resumeFlags;
    public final FetchOrdersWorker fetchWorker;

    public FetchOrdersContinuation(FetchOrdersWorker fetchOrdersWorker, ContinuationImpl continuation) {
        super(continuation);
        this.fetchWorker = fetchOrdersWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, which lets request tell a
        // resumed call apart from a fresh one.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.fetchWorker.request(this);
    }
}
