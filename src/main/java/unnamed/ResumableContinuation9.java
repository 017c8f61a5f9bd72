/*
 * Suspension state for PopUpRepository.reset: on resume it stores the result, sets the top bit of
 * stateFlags, and calls reset again with itself so the call continues from where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation9 extends ContinuationImpl {
    public final PopUpRepository this$0;
    public DatabaseHolder tempValue;
    public Object result;
    public int stateFlags;

    public ResumableContinuation9(PopUpRepository owner, ContinuationImpl param) {
        super(param);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.reset(this);
    }
}
