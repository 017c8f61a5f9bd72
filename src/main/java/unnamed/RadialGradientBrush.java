/*
 * Radial gradient brush built from colors, optional stops, a packed center and a radius, where
 * sentinel values leave the center and radius to the draw size. createShader resolves these
 * against the size before building the shader. interpolate blends toward another radial gradient
 * or a solid color, and equals, hashCode and toString all use the same four fields.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class RadialGradientBrush extends BrushBase implements Interpolatable {

    public final List colors;
    public final List stops;
    /**
     * Holds two 32-bit float bit patterns in one long, with x in the high half and y in the low
     * half.
     */
    public final long center;
    public final float radius;

    public RadialGradientBrush(float radius, long center, List colors, List stops) {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public final Object interpolate(Object obj, float fraction) {
        if (obj == null) {
            long defaultColor = ColorStop.DEFAULT_COLOR;
            obj = new SolidBrush(defaultColor);
        }
        // A solid target, including the default color used for null, becomes a gradient with this
        // brush's geometry and stops and every color replaced by the solid one. The blend below
        // then moves each color toward it.
        if (obj instanceof SolidBrush) {
            ArrayList mapped = new ArrayList(colors.size());
            long color = ((SolidBrush) obj).color;
            for (int i = 0; i < colors.size(); i++) {
                long stopColor = ColorStop.unbox(colors.get(i));
                mapped.add(ColorStop.box(color));
            }
            obj = new RadialGradientBrush(radius, center, mapped, stops);
        }
        // Colors, stops, center and radius are each interpolated by fraction on their own; any
        // other target type yields null.
        if (obj instanceof RadialGradientBrush) {
            RadialGradientBrush other = (RadialGradientBrush) obj;
            ArrayList interpolatedColors = ContentRenderer.lerpColors(colors, other.colors, fraction);
            ArrayList interpolatedStops = ContentRenderer.lerpStops(stops, other.stops, fraction);
            long interpolatedCenter = SemanticsUtils.lerpPackedFloats(center, other.center, fraction);
            float interpolatedRadius = LerpHelper.lerp(radius, other.radius, fraction);
            return new RadialGradientBrush(interpolatedRadius, interpolatedCenter, interpolatedColors, interpolatedStops);
        }
        return null;
    }

    @Override
    public final Shader createShader(long size) {
        float radius;
        long center = this.center;
        float cx;
        float cy;
        // When both halves hold the canonical NaN pattern (sign ignored), the center is
        // unspecified and comes from ComposeUtils3.halveSize(size).
        if ((0x7FFFFFFF7FFFFFFFL & center) == 0x7FC000007FC00000L) { // NaN check
            long half = ComposeUtils3.halveSize(size);
            int hi = (int) (half >> 32);
            cx = Float.intBitsToFloat(hi);
            cy = Float.intBitsToFloat((int) (half & 0xFFFFFFFFL));
        } else {
            int cxInt = (int) (center >> 32);
            cx = Float.intBitsToFloat(cxInt);
            // An infinite coordinate is pinned to the size on that axis; for example, center
            // (Infinity, 10) on size 200 x 100 gives (200, 10).
            if (Float.intBitsToFloat(cxInt) == Float.POSITIVE_INFINITY) {
                cx = Float.intBitsToFloat((int) (size >> 32));
            }
            int cyInt = (int) (center & 0xFFFFFFFFL);
            cy = Float.intBitsToFloat(cyInt);
            if (Float.intBitsToFloat(cyInt) == Float.POSITIVE_INFINITY) {
                cy = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
            }
        }
        // Repacks the resolved point with x in the high 32 bits, the same layout as center.
        long centerPoint = (long) Float.floatToRawIntBits(cy) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(cx) << 32;
        // An infinite radius becomes half of PackedLong.minDimension(size); for example, if that
        // is 100, the radius is 50.
        if (this.radius != Float.POSITIVE_INFINITY) {
            radius = this.radius;
        } else {
            radius = PackedLong.minDimension(size) / 2.0f;
        }
        return ShaderFactory.makeRadialGradient(radius, centerPoint, colors, stops);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RadialGradientBrush)) return false;
        RadialGradientBrush o = (RadialGradientBrush) other;
        if (!colors.equals(o.colors)) return false;
        if (!Objects3.areEqual(stops, o.stops)) return false;
        if (!SelectorOffset.equalsPacked(center, o.center)) return false;
        if (radius != o.radius) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = colors.hashCode() * 31;
        List list = stops;
        int listHash;
        // Null stops add 0 to the hash.
        if (list != null) listHash = list.hashCode();
        else listHash = 0;
        int components = hash + listHash;
        int hash2 = ((components * 31) + AnchorTypes.hashPacked(center)) * 31;
        return ReflectionUtils.hashFloat(radius, hash2, 31);
    }

    @Override
    public final String toString() {
        String centerStr;
        String radiusStr;
        long centerBits = center;
        // An unspecified center and a non-finite radius are left out of the text; the radius test
        // keeps only bit patterns below 0x7F800000, which are the finite values.
        if ((0x7FFFFFFF7FFFFFFFL & centerBits) != 0x7FC000007FC00000L) {
            centerStr = ItemFactory.concatStrings("center=", SelectorOffset.format(centerBits), ", ");
        } else {
            centerStr = "";
        }
        float r = radius;
        if ((Float.floatToRawIntBits(r) & 0x7FFFFFFF) < 0x7F800000) {
            radiusStr = AnchorTypes.concatFloat("radius=", r, ", ");
        } else {
            radiusStr = "";
        }
        StringBuilder sb = new StringBuilder("RadialGradient(colors=");
        sb.append(colors);
        sb.append(", stops=");
        sb.append(stops);
        sb.append(", ");
        return AnchorTypes.appendAll(sb, centerStr, radiusStr, "tileMode=Clamp)");
    }
}
