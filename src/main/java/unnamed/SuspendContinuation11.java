/*
 * Continuation for a MappedCollectorFn's suspend body: on resume it saves the result, marks label,
 * and re-enters collector.invokeSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public final MappedCollectorFn collector;
    public Object result;
    public int label;

    public SuspendContinuation11(MappedCollectorFn collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit and leaves the other bits of label as they were.
        this.label |= 0x80000000;
        return this.collector.invokeSuspend(null, this);
    }
}
