/*
 * Suspend-state holder for AppUiHelpers2.awaitFlagValue. On resume it stores the result, sets the
 * sign bit of flags and calls awaitFlagValue again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResult extends ContinuationImpl {
    public Object result;
    public int flags;

    public ContinuationResult(final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return AppUiHelpers2.awaitFlagValue(null, null, this);
    }
}
