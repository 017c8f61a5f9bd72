/*
 * Shrinks a pixel Size to the largest box with the given width/height ratio that fits inside it;
 * sizes that are not in pixels pass through unchanged. PACKED_SIZE holds the float bits of 281 in
 * the high 32 bits and of 299 in the low 32 bits.
 */
package unnamed;

import coil3.size.Dimension;
import coil3.size.Size;
import coil3.size.SizeKt;

public abstract class SizeFitter {
    public static final long PACKED_SIZE = (((long) Float.floatToRawIntBits(281.0f)) << 32) | (((long) Float.floatToRawIntBits(299.0f)) & 4294967295L);

    public static final Size fitToAspectRatio(Size size, float aspectRatio) {
        Dimension width = size.getWidth();
        Dimension height = size.getHeight();
        if (width instanceof Dimension.Pixels && height instanceof Dimension.Pixels) {
            float f4 = ((Dimension.Pixels) width).getPx();
            float f5 = ((Dimension.Pixels) height).getPx();
            Argument argument;
            // A size that is too wide keeps its height, so 400x300 at ratio 1 gives 300x300. At
            // ratio 2 the else branch keeps the width instead, giving 400x200.
            if ((f4 / f5) > aspectRatio) {
                argument = new Argument(Float.valueOf(aspectRatio * f5), Float.valueOf(f5));
            } else {
                argument = new Argument(Float.valueOf(f4), Float.valueOf(f4 / aspectRatio));
            }

            float f2 = ((Number) argument.first).floatValue();
            float f3 = ((Number) argument.second).floatValue();

            // Each side is rounded up before it is converted to an int.
            size = SizeKt.Size(Math.round((float) Math.ceil(f2)), Math.round((float) Math.ceil(f3)));
        }
        return size;
    }
}
