/*
 * Scales a frame size down to fit within 720 by 1280, keeping the aspect ratio and rounding both
 * sides down to even values. Sizes already within the limits are returned unchanged.
 */
package unnamed;

public final class ResolutionScaler implements ResolutionPolicy {
    @Override
    public final FrameSize fitToResolution(FrameSize size) {
        int shortSide = size.shortSide;
        int longSide = size.longSide;
        int i = 1280;
        int i2 = 720;
        if (shortSide <= 720 && longSide <= 1280) {
            return size;
        }
        float f = (float) shortSide;
        float f2 = (float) longSide;
        float f3 = f / f2;
        // The side that exceeds its limit by more is pinned. For 1080 by 1920 both ratios are 1.5,
        // so the long side stays 1280 and the short side becomes 720. For 1000 by 1200 the short
        // ratio is larger, giving 720 by 864.
        if (f2 / 1280.0f >= f / 720.0f) {
            i2 = (int) (1280.0f * f3);
        } else {
            i = (int) (720.0f / f3);
        }
        // round both sides down to even values
        int i3 = i2 % 2 != 0 ? i2 - 1 : i2;
        int i4 = i % 2 != 0 ? i - 1 : i;
        return new FrameSize(i3, i4);
    }
}
