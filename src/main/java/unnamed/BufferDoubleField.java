/*
 * Holds one double together with the buffer, position and owner kept by BufferField.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferDoubleField extends BufferField {

    public final double value;

    public BufferDoubleField(ByteBuffer buffer, long j, double d, BufferOwner owner) {
        super(buffer, j, owner);
        this.value = d;
    }
}
