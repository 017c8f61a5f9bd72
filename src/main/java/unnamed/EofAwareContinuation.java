/*
 * Continuation frame that, when resumed, stores the result, sets the sign bit of label and calls
 * ByteChannelReader.read again with null, 0 and itself. That call may throw EOFException.
 */
package unnamed;

import java.io.EOFException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EofAwareContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public EofAwareContinuation(ContinuationImpl continuationImpl) {
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws EOFException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ByteChannelReader.read(null, 0, this);
    }
}
