package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeContinuation extends ContinuationImpl {
    public Object input;
    public int flags;
    public final Continuation owner;

    public OwnerResumeContinuation(Continuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit marks the frame as resumed, so resume treats this as a continuation
        // rather than a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
