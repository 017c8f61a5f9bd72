/*
 * Continuation object for RetryingCollector.collect. It saves the resumed result and re-enters
 * collect with itself, so collect can continue from the saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingContinuation19 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    /**
     * Set by collect to keep the collector across a suspension. invokeSuspend passes null, so
     * collect must read the collector from here on resumption.
     */
    public FlowCollector owner;
    public final RetryingCollector source;

    public SuspendingContinuation19(RetryingCollector source, CoroutineContinuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption rather than a fresh call. This is
        // the usual Kotlin suspend convention.
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.collect((FlowCollector) null, this);
    }
}
