package unnamed;

import java.nio.ByteBuffer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the buffer and result across suspension of the reader's read call.
 */
public final class BufferReaderContinuation extends ContinuationImpl {
    public ByteBuffer buffer;
    public Object result;
    public int labelBits;
    public final BufferReader reader;

    public BufferReaderContinuation(BufferReader bufferReader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = bufferReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resumed call so the reader continues from its saved state.
        this.labelBits |= 0x80000000;
        return this.reader.read(null, this);
    }
}
