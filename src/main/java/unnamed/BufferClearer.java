/*
 * Callback that returns a ShortBuffer to a pool. invoke takes the BufferPool from pool.payload,
 * clears the buffer, adds it to that pool's buffers and returns Unit. Both branches of the index
 * switch do this.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ShortBuffer;
import kotlin.jvm.functions.Function0;

public final class BufferClearer implements Function0 {
    public final LiveValueHolder pool;
    public final ShortBuffer buffer;
    public final int index;

    public BufferClearer(final LiveValueHolder pool, final ShortBuffer buffer, final int index) {
        this.index = index;
        this.pool = pool;
        this.buffer = buffer;
    }

    @Override
    public final Object invoke() {
        final kotlin.Unit instance = VoidResult.INSTANCE;
        switch (this.index) {
            case 0: {
                final BufferPool bufferPool = (BufferPool) this.pool.payload;
                ((Buffer) this.buffer).clear();
                bufferPool.buffers.add(this.buffer);
                return instance;
            }
            default: {
                final BufferPool bufferPool = (BufferPool) this.pool.payload;
                ((Buffer) this.buffer).clear();
                bufferPool.buffers.add(this.buffer);
                return instance;
            }
        }
    }
}
