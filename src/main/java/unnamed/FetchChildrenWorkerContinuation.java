/*
 * Continuation object for FetchChildrenWorker.request. On resume it records the result, sets the
 * sign bit of label and calls request again with itself.
 */
package unnamed;

import com.garvivel.messenger.parent.FetchChildrenWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchChildrenWorkerContinuation extends ContinuationImpl {
    /**
     * These three fields keep request's working values while it is suspended, so they are still
     * there when it resumes.
     */
    public Object tempData;
    public ItemList tempList;
    public DbOpener tempState;
    public int label;

    public final FetchChildrenWorker worker;
    public Object result;

    public FetchChildrenWorkerContinuation(FetchChildrenWorker fetchChildrenWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = fetchChildrenWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.request(this);
    }
}
