/*
 * Continuation for jd6.e. On resume it stores the result, sets the state flag and calls e again
 * with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateWrapper extends ContinuationImpl {
    public Object result;
    public final jd6 owner;
    public int state;
    public String name;

    public SuspendStateWrapper(jd6 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
