/*
 * Suspension frame for BufferOwner.process. It keeps the buffer, the resumed input and the label
 * state, and on resumption calls process again with itself so that execution continues from its
 * label.
 */
package unnamed;

import java.nio.ByteBuffer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferedContinuation extends ContinuationImpl {
    public ByteBuffer buffer;
    public Object input;
    public int labelState;
    public final BufferOwner owner;

    public BufferedContinuation(BufferOwner owner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
