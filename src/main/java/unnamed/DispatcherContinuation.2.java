package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the suspended state of the owner's invoke call so that call can resume.
 */
public final class DispatcherContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final SuspendDispatcher2 owner;

    public DispatcherContinuation(SuspendDispatcher2 dispatcher, Continuation continuation) {
        super(continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the owner resumes this continuation instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
