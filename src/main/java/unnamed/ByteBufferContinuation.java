package unnamed;

import java.nio.ByteBuffer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the suspended state of a ByteBufferWriter write call, including the buffer and saved state
 * that must survive across a suspension.
 */
public final class ByteBufferContinuation extends ContinuationImpl {
    public ByteBuffer buffer;
    public Object savedState;
    public Object result;
    public int label;
    public final ByteBufferWriter owner;

    public ByteBufferContinuation(ByteBufferWriter writer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin suspend state-machine convention of
        // flagging a resumption while the low bits keep the suspension point; write is then
        // re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
