/*
 * Continuation for a suspending collect call on MappedCollectorFn: when resumed it stores the
 * result and calls collect again, passing null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public final MappedCollectorFn resolver;
    public int label;
    public Object result;

    public ContinuationState2(final MappedCollectorFn resolver, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the top bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.collect(null, this);
    }
}
