package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Vertex data for native graphics code: direct memory in native byte order, four bytes per float.
 */
public final class BufferUtil {
    private BufferUtil() {
    }

    /**
     * A buffer holding a copy of data, positioned at 0 with its limit at data.length.
     */
    public static FloatBuffer createBuffer(float[] data) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data);
        buffer.flip();
        return buffer;
    }
}
