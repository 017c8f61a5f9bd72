/*
 * Suspension frame for BufferWriter.write: its fields keep buffer, tracker, chunk, count and the
 * last result between suspensions. invokeSuspend stores the resumed value, sets the high bit of
 * label, and re-enters write with this frame as the continuation.
 */
package unnamed;

import java.nio.ByteBuffer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferWriteContinuation extends ContinuationImpl {
    public ByteBuffer buffer;
    public CallTracker tracker;
    public WriteChunk chunk;
    public int count;
    public Object result;
    public int label;
    public final BufferWriter owner;

    public BufferWriteContinuation(BufferWriter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, null, this);
    }
}
