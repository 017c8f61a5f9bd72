/*
 * Continuation for a suspending resolve call on SuspendResolver: when resumed it stores the
 * incoming value and calls resolve again, passing null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState2 extends ContinuationImpl {
    public final SuspendResolver resolver;
    public int flags;
    public Object inputValue;
    public ChainNode chain;

    public SuspendCallState2(final SuspendResolver resolver, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public Object invokeSuspend(final Object inputValue) {
        this.inputValue = inputValue;
        // ORing in Integer.MIN_VALUE sets only the top bit of flags and keeps its lower bits.
        this.flags |= Integer.MIN_VALUE;
        return this.resolver.resolve(null, this);
    }
}
