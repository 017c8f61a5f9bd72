package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended call of owner's resume so it can pick up at label after
 * resuming.
 */
public final class ResumableContinuation7 extends ContinuationImpl {

    public final ResumableTask owner;
    public int label;

    public CallbackHandle callback;
    public TaskDispatcher dispatcher;

    public CoroutineScope scope;

    public Object result;

    public ResumableContinuation7(ResumableTask owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        Object outcome = owner.resume(null, this);
        // The real work runs in owner.resume, so its result, or the suspended marker, goes to the caller.
        return outcome;
    }

}
