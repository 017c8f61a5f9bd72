/*
 * Holds the suspended state of RequestContext.resumeRequest between suspensions: saved locals, the
 * resume label and the most recent input.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation54 extends ContinuationImpl {
    public SuspendLambda coroutineScope;
    public ApiRequest flowCollector;
    public Object pendingResult;
    public Throwable pendingFailure;
    public int resumeLabel;
    public int savedIndex;
    public Object inputValue;
    public int suspendFlags;
    public final RequestContext owner;

    public SuspendContinuation54(RequestContext requestContext, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = requestContext;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.inputValue = obj;
        // The top bit of suspendFlags is set on every resume, alongside the stored input.
        // resumeRequest receives this object and can read both.
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.resumeRequest(null, this);
    }
}
