package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokerDispatchContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final Dispatcher invoker;

    public InvokerDispatchContinuation(Dispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.invoker = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit so the dispatcher sees this as a resumed call rather than a fresh one.
        this.labelBits |= 0x80000000;
        return this.invoker.dispatch(null, this);
    }
}
