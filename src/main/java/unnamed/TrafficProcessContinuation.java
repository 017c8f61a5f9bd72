package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for owner.process; job, valueCell and session hold locals across suspension points.
 */
public final class TrafficProcessContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrafficDelegateTarget owner;
    public CoroutineContext job;
    public ValueCell valueCell;
    public IdleSession session;

    public TrafficProcessContinuation(TrafficDelegateTarget trafficDelegateTarget, ContinuationImpl continuationImpl2) {
        this.owner = trafficDelegateTarget;
        super(continuationImpl2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks a resumed call
        int n = this.label;
        // Setting the sign bit tells process that it is resuming.
        this.label = n |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
