package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for a suspending call made by producer.
 */
public final class ProducerInvokeContinuation extends ContinuationImpl
{
    public final SuspendDispatcher producer;
    public Object result;
    public int label;

    public ProducerInvokeContinuation(final SuspendDispatcher producer, final Continuation c) {
        super(c);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed. producer.invoke then continues
        // from the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.producer.invoke(null, this);
    }
}
