package unnamed;

/**
 * Helpers for fitting a pixel size to an aspect ratio.
 */
public abstract class SizeFitter {
    /**
     * Packs 281f into the upper 32 bits and 299f into the lower 32 bits as raw float bits. The
     * mask keeps the height's sign bit from spreading into the width half.
     */
    public static final long PACKED_SIZE = (((long) Float.floatToRawIntBits(281.0f)) << 32) | (((long) Float.floatToRawIntBits(299.0f)) & 4294967295L);

    /**
     * Shrinks whichever side is too long so that width/height equals aspectRatio, then rounds each
     * side up. For example, 1920x1080 at ratio 1 becomes 1080x1080. A size that is not in pixels
     * on both sides is returned unchanged.
     */
    public static final SampleValue fitToAspectRatio(SampleValue size, float aspectRatio) {
        Dimension2 width = size.width;
        Dimension2 height = size.height;
        if (width instanceof PixelDimension && height instanceof PixelDimension) {
            float f4 = ((PixelDimension) width).value;
            float f5 = ((PixelDimension) height).value;
            Argument argument;
            if ((f4 / f5) > aspectRatio) {
                argument = new Argument(Float.valueOf(aspectRatio * f5), Float.valueOf(f5));
            } else {
                argument = new Argument(Float.valueOf(f4), Float.valueOf(f4 / aspectRatio));
            }

            float f2 = ((Number) argument.X).floatValue();
            float f3 = ((Number) argument.Y).floatValue();

            size = SampleFactory.create(Math.round((float) Math.ceil(f2)), Math.round((float) Math.ceil(f3)));
        }
        return size;
    }
}
