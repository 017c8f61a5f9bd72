/*
 * Wraps a ByteBuffer and a row stride as a plane source whose pixel stride depends on which
 * constructor built it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferSource implements PlaneSource {
    /**
     * kind is 0 from the (int, ByteBuffer) constructor and 1 from the (ByteBuffer, int) one. value
     * is the row stride in both cases.
     */
    public final int kind;
    public final int value;
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer byteBuffer, int i) {
        this.kind = 1;
        this.buffer = byteBuffer;
        this.value = i;
    }

    public ByteBufferSource(int i, ByteBuffer byteBuffer) {
        this.kind = 0;
        this.value = i;
        this.buffer = byteBuffer;
    }

    @Override
    public final int getPixelStride() {
        // Kind 0 reports a pixel stride of 1 and any other kind reports 2. The buffer and row
        // stride come back the same way for both kinds.
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public final ByteBuffer getBuffer() {
        switch (this.kind) {
            case 0:
                return this.buffer;
            default:
                return this.buffer;
        }
    }

    @Override
    public final int getRowStride() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
