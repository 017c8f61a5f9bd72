/*
 * Continuation that resumes a suspended call on its owner Dispatch by re-entering owner.invoke
 * with itself, keeping the resumed result and label bits for that call to read.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation3 extends ContinuationImpl {
    public final Dispatch owner;
    public int labelBits;
    public Object result;

    public ResumableContinuation3(Dispatch owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
