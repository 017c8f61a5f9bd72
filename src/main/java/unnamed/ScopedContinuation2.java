/*
 * Continuation for a suspending RequestExecutor.execute call. On resume it stores the result, sets
 * the top bit of flags (0x80000000), and calls execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation2 extends ContinuationImpl {
    public final RequestExecutor owner;
    public jy6 scope;
    public CallbackHolder state;
    public Object result;
    public int label;
    public int flags;

    public ScopedContinuation2(RequestExecutor executor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = executor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        flags |= 0x80000000;
        return owner.execute(0, null, this);
    }
}
