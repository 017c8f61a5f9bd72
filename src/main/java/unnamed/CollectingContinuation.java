/*
 * Acts as the resume point for ResultFlow.process. When resumed, it keeps the delivered result and
 * calls process again with null arguments and itself, so process can continue from the state saved
 * in these fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {
    public Function0 action;
    public int[] buffer;
    public Object result;

    public int stateFlagsBits;
    public final ResultFlow owner;

    public CollectingContinuation(ResultFlow owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark as resumed before re-entering the suspend function.
        this.stateFlagsBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
