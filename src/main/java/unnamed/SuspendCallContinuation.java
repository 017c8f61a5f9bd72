/*
 * Continuation state for a suspending Dispatcher.execute call. It keeps the resumed result, a
 * label and a mutex slot. When resumed, it marks label and calls execute again with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public ByteCounter mutex;
    public Object result;
    public int label;
    public final Dispatcher flow;

    public SuspendCallContinuation(Dispatcher dispatcher, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        flow = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return flow.execute(0L, this);
    }
}
