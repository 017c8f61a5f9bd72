/*
 * Continuation that stores the resumed result, sets the sign bit of label, and re-enters
 * awaitSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation30 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation30(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        MediaUiKt.awaitSuspend(this);
        // Always reports suspension, whatever the re-entered call returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
