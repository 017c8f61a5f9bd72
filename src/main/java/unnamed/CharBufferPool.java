/*
 * Pool whose create step allocates a fresh 2048-char array each time; the size argument goes to
 * BytePool.
 */
package unnamed;

/**
 * Pool for char buffers.
 */
public final class CharBufferPool extends BytePool {

    public CharBufferPool(int size) {
        super(size);
    }

    @Override public Object create() {
        return new char[2048];
    }
}
