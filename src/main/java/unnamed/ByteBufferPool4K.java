/*
 * Pool whose create method supplies a fresh 4096-byte array on each call.
 */
package unnamed;

public final class ByteBufferPool4K extends BytePool {
    public ByteBufferPool4K(int i) {
        super(i);
    }

    @Override
    public final Object create() {
        return new byte[4096];
    }
}
