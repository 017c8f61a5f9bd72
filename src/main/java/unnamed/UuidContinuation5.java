/*
 * Suspension frame for a launch step whose fields keep the result, progress label and locals
 * across suspensions. Resuming re-enters execute with zero, null and this frame, and returns its
 * result directly.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidContinuation5 extends ContinuationImpl {
    public final LaunchParams owner;
    public int label;
    public Object result;
    public long delayMillis;
    public Uuid uuid;
    public EndpointResult endpointResult;
    public DbOpener dbOpener;

    public UuidContinuation5(LaunchParams launchParams, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = launchParams;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
