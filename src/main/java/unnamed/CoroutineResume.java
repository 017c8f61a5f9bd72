/*
 * Resume frame for InputBufferOps.read: buffer, source and label hold read's state between calls,
 * and invokeSuspend stores the delivered value, sets the sign bit of resultState and re-enters
 * read with this frame.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResume extends ContinuationImpl {

    public ByteReadChannel buffer;
    public ReadSource source;
    public int label;
    public Object result;
    public int resultState;

    public CoroutineResume(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return InputBufferOps.read(null, 0, this);
    }
}
