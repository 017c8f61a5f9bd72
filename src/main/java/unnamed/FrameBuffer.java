/*
 * Holds a growable byte buffer that append fills while enabled, and computes an output size that
 * is swapped for quarter-turn rotations.
 */
package unnamed;

import android.util.Size;

import java.io.Serializable;
import java.util.Arrays;

public final class FrameBuffer {
    public static final byte[] HEADER = {(byte) 0x00, (byte) 0x00, (byte) 0x01};

    public boolean enabled;
    public Serializable buffer;
    public int position;
    public int orientation;

    /**
     * Returns null when the config has no resolution; the rotation combines the target rotation in
     * degrees, the position and whether orientation is 1.
     */
    public final Size getRotatedSize(OutputConfig config) {
        int targetRotation = config.getTargetRotation(0);
        Size size = config.getResolution();
        if (size != null) {
            int rotation = ConverterHelpers.computeRotation(ConverterHelpers.toDegrees(targetRotation), this.position, this.orientation == 1);
            // a quarter turn swaps width and height
            if (rotation == 90 || rotation == 270) {
                return new Size(size.getHeight(), size.getWidth());
            }
        }
        return size;
    }

    /**
     * Here len acts as an end index, so the bytes from offset to len-1 are copied. Growth doubles
     * the needed size: length 8, position 6, offset 0 and len 4 give required 10 and a 20-byte
     * array.
     */
    public final void append(byte[] data, int offset, int len) {
        if (!enabled) return;
        byte[] buffer = (byte[]) this.buffer;
        int remaining = buffer.length - position;
        if (remaining < len - offset) {
            int required = (position + len) - offset;
            buffer = Arrays.copyOf(buffer, required * 2);
            this.buffer = buffer;
        }
        System.arraycopy(data, offset, buffer, position, len - offset);
        position += len - offset;
    }
}
