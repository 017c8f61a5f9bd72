/*
 * Holds the resume state of Runner.run, keeping two spilled values and a CachedFile across a
 * suspension. On resume it stores the result, flags labelBits and enters run again with itself.
 */
package unnamed;

public final class RunnerContinuation extends SuspendContinuation {
    public Object spill0;
    public Object spill1;
    public CachedFile nextState;
    public Object result;
    public int labelBits;
    public final Runner owner;

    public RunnerContinuation(Runner runner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
