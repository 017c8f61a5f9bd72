/*
 * Captures the state of a suspended Cache.load call. Each resume records the result, sets the
 * resumed bit in labelBits and calls load again with zero, this continuation and null.
 */
package unnamed;

public final class DelayedContinuation extends SuspendContinuation {
    public Object result;
    public int labelBits;
    public final Cache owner;

    public DelayedContinuation(Cache cache, SuspendContinuation continuation) {
        super(continuation);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(0L, this, null);
    }
}
