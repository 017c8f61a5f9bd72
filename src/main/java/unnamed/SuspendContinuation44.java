/*
 * Suspension frame that re-enters ContinuationHelper.resume with itself on each resumption,
 * holding the result, the state label and a slot for a byte read channel.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation44 extends ContinuationImpl
{

    public ByteReadChannel inner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // OR-ing in the sign bit flags a resumption.
        label = 0x80000000 | label;
        return ContinuationHelper.resume(null, this);
    }

    public SuspendContinuation44 (Continuation continuation)
    {
        super(continuation);
    }
}
