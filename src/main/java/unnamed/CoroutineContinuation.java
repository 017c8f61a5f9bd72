/*
 * Resumption frame for CallOperations.perform. invokeSuspend stores the result, sets the top bit
 * of labelBits, and re-enters perform with three null arguments and this frame; helper and
 * callState are never assigned in this class.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation
extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public CallHelper helper;
    public CallState callState;

    public CoroutineContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return CallOperations.perform(null, null, null, this);
    }
}
