package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link SuspendAction4#a}. */
public final class ActionResumeContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendAction4 this$0;

    public ActionResumeContinuation(SuspendAction4 owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the owner's a() this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Re-entering passes a null first argument; the resumed state comes from this
        // continuation.
        return this.this$0.a(null, this);
    }
}
