/*
 * Continuation that stores the value it is resumed with and sets the top bit of labelState. It
 * then calls processor.invoke again, with null and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation2 extends ContinuationImpl {
    public final SuspendDispatcher2 processor;
    public Object result;
    public int labelState;

    public ProcessingContinuation2(SuspendDispatcher2 func, Continuation cont) {
        super(cont);
        this.processor = func;
    }

    @Override
    public Object invokeSuspend(Object r) {
        this.result = r;
        this.labelState = this.labelState | Integer.MIN_VALUE;
        return processor.invoke(null, this);
    }
}
