/*
 * Describes a linear gradient brush: packed start and end offsets, a list of colors and an
 * optional list of stops. It turns this into an Android Shader for a packed size. lerp blends
 * toward another brush. A solid brush, or null taken as a solid of ColorStop.DEFAULT, is first
 * widened into a gradient with this gradient's offsets and stops, so the blend runs gradient to
 * gradient. equals and hashCode cover the same four fields.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class LinearGradientShader extends BrushBase implements Interpolatable {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradientShader(long start, long end, List colors, List stops) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.Interpolatable
    public final Object lerp(Object obj, float fraction) {
        Object target;
        if (obj == null) {
            obj = new SolidBrush(ColorStop.DEFAULT);
        }
        if (obj instanceof SolidBrush) {
            List list = this.colors;
            // Example: a three-color gradient lerped toward a solid first becomes a gradient whose
            // three colors all equal that solid's color.
            ArrayList arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                arrayList.add(ColorStop.box(((SolidBrush) obj).color));
            }
            target = new LinearGradientShader(this.start, this.end, arrayList, this.stops);
        } else {
            target = obj;
        }
        // Any non-null brush that is neither solid nor a linear gradient ends here with null.
        if (!(target instanceof LinearGradientShader)) {
            return null;
        }
        LinearGradientShader other = (LinearGradientShader) target;
        return new LinearGradientShader(ContentRenderer.lerpOffset(this.start, other.start, fraction), ContentRenderer.lerpOffset(this.end, other.end, fraction), ContentRenderer.lerpColors(this.colors, other.colors, fraction), ContentRenderer.lerpStops(this.stops, other.stops, fraction));
    }

    @Override // unnamed.BrushBase
    public final Shader createShader(long size) {
        // An infinite coordinate of start or end is replaced by the matching coordinate of the size.
        long start = this.start;
        // Each packed offset holds x's float bits in the upper 32 bits and y's in the lower 32.
        // Example: start (0, +infinity) with size (200, 300) yields (0, 300).
        int startX = (int) (start >> 32);
        float x0 = Float.intBitsToFloat(Float.intBitsToFloat(startX) == Float.POSITIVE_INFINITY ? (int) (size >> 32)
                : startX);
        int startY = (int) (start & 0xffffffffL);
        float y0 = Float.intBitsToFloat(Float.intBitsToFloat(startY) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xffffffffL) : startY);
        long end = this.end;
        int endX = (int) (end >> 32);
        float x1 = Float.intBitsToFloat(Float.intBitsToFloat(endX) == Float.POSITIVE_INFINITY
                ? (int) (size >> 32) : endX);
        int endY = (int) (end & 0xffffffffL);
        float y1 = Float.intBitsToFloat(Float.intBitsToFloat(endY) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xffffffffL) : endY);
        // The coordinates are repacked the same way, x high and y low, before ShaderFactory
        // receives them.
        return ShaderFactory.linearGradient((long) Float.floatToRawIntBits(x0) << 32
                | Float.floatToRawIntBits(y0) & 0xffffffffL,
                (long) Float.floatToRawIntBits(x1) << 32
                | Float.floatToRawIntBits(y1) & 0xffffffffL, this.colors, this.stops);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearGradientShader)) {
            return false;
        }
        LinearGradientShader other = (LinearGradientShader) obj;
        // colors is compared with equals, while stops goes through Objects3.equal, which admits a
        // null list.
        return this.colors.equals(other.colors) && Objects3.equal(this.stops, other.stops) && SelectorOffset.areEqual(this.start, other.start) && SelectorOffset.areEqual(this.end, other.end);
    }

    public final int hashCode() {
        int hash = this.colors.hashCode() * 31;
        List list = this.stops;
        // A null stops list adds 0. Each step multiplies by 31, the last one included.
        int hash1 = (hash + (list != null ? list.hashCode() : 0)) * 31;
        int hash2 = (CommonUtils.hash(this.start) + hash1) * 31;
        return (CommonUtils.hash(this.end) + hash2) * 31;
    }

    public final String toString() {
        // Each half of the long is masked to its float's exponent bits. XOR with the mask zeroes a
        // half only when all its exponent bits are set. Subtracting 1 from both halves then sets a
        // half's top bit only where that half was zero. Example: start (+infinity, 0) fails the
        // test and is left out.
        long start = this.start;
        // Only offsets whose both coordinates are finite are printed.
        String startText = ((start & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? TextConcat.join("start=", SelectorOffset.format(start), ", ") : "";
        long end = this.end;
        String endText = ((end & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? TextConcat.join("end=", SelectorOffset.format(end), ", ") : "";
        return CommonUtils.concat(new StringBuilder("LinearGradient(colors=").append(this.colors).append(", stops=").append(this.stops).append(", "), startText,
                endText, "tileMode=Clamp)");
    }
}
