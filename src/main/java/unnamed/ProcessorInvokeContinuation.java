package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorInvokeContinuation extends ContinuationImpl {
    public final SuspendDispatcher processor;
    public Object result;
    public int resultState;

    public ProcessorInvokeContinuation(SuspendDispatcher processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object anObject) {
        this.result = anObject;
        // Setting the top bit marks the continuation as resumed so the processor continues from
        // its saved state.
        this.resultState |= 0x80000000;

        return this.processor.invoke(null, this);
    }
}
