/*
 * Continuation for RequestSource.fetch: on resume it records the result, sets the sign bit of
 * flags, and re-enters fetch with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final RequestSource session;

    public SessionContinuation(RequestSource requestSource, ContinuationImpl continuation) {
        super(continuation);
        this.session = requestSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.session.fetch(this);
    }
}
