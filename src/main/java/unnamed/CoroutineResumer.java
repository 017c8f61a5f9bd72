/*
 * Continuation used by ProfileDetails.drainChannel to resume after suspension: it stores the
 * resumed value and re-enters drainChannel with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumer extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final ProfileDetails this$0;

    public CoroutineResumer(ProfileDetails profileDetails, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = profileDetails;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells drainChannel that it is being resumed, so it reuses this
        // object and its label instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        this.this$0.drainChannel(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
