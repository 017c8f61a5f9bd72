/*
 * Continuation for IteratorsKt.drain. Each resume stores the result, sets the label's sign bit so
 * drain treats the call as a resumption, and calls drain with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDelegate extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendDelegate(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return IteratorsKt.drain(null, this);
    }
}
