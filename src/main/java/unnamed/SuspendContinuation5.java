/*
 * Continuation for a suspending call in MappedCollectorFn. On resume it stores the result, flags
 * label and re-enters collector.invokeSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedCollectorFn collector;

    public SuspendContinuation5(final MappedCollectorFn collector, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit leaves label's low bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.collector.invokeSuspend(null, this);
    }
}
