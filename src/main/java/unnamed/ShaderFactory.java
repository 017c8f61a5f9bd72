/*
 * Builds Android gradient shaders from Compose colour lists and packed offsets, and wraps the
 * foundation background modifiers. Each gradient builder first validates colours against stops. On
 * API 29 and up it hands colour longs to GradientFactory; below that it builds platform gradients
 * from ARGB ints. Below API 26, countZeroStops, toColorInts and toStopFloats must agree on how
 * many extra entries each interior transparent colour adds, so their arrays line up. The modifier
 * helpers resolve a mask bit to a rectangle shape and delegate to a background call.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.BackgroundKt;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.os.Build;

import java.util.List;

/**
 * Holds only static members, so no instance is needed.
 */
public abstract class ShaderFactory {
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static Thread cachedThread;

    /**
     * Fills the shape behind the content with a packed colour (foundation's background modifier).
     */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    /**
     * j and j2 are the start and end offsets, each packing x in the high 32 bits and y in the low
     * 32 bits as float bits. colors are boxed colour longs and list holds optional stop positions.
     */
    public static final LinearGradient makeLinearGradient(long j, long j2, List colors, List list) {
        validateColorStops(colors, list);
        if (Build.VERSION.SDK_INT >= 29) {
            long[] jArr = toColorLongs(colors);
            // Tile mode 0 is passed through unchanged, the same value used below API 29.
            return GradientFactory.INSTANCE.createLinearGradient(j, j2, jArr, list != null ? ListOperations.toFloatArray(list) : null, 0);
        }
        int iCountZeroStops = countZeroStops(colors);
        // Shifting right 32 recovers x, and masking with 4294967295 recovers y. For example, an
        // offset packing 10f high and 20f low unpacks to x 10, y 20.
        return new LinearGradient(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)), toColorInts(iCountZeroStops, colors), toStopFloats(iCountZeroStops, list, colors), TileModes.fromInt(0));
    }

    /**
     * f is the radius and j the packed centre, unpacked the same way as the linear offsets.
     */
    public static final RadialGradient makeRadialGradient(float f, long j, List colors, List list) {
        validateColorStops(colors, list);
        if (Build.VERSION.SDK_INT >= 29) {
            long[] jArr = toColorLongs(colors);
            return GradientFactory.INSTANCE.createRadialGradient(j, f, jArr, list != null ? ListOperations.toFloatArray(list) : null, 0);
        }
        int iCountZeroStops = countZeroStops(colors);
        return new RadialGradient(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), f, toColorInts(iCountZeroStops, colors), toStopFloats(iCountZeroStops, list, colors), TileModes.fromInt(0));
    }

    /**
     * Fills the area behind the content with the colour and paints the brush over it (the contact
     * share card: its gradient on the theme's primary colour). Mask bit 4 leaves the brush's alpha
     * at its default, full; no caller passes another.
     */
    public static Modifier applyBrush(Modifier modifier, Brush brush, long color, int mask) {
        Modifier filled = BackgroundModifiers.background(modifier, color, RectangleShapeKt.getRectangleShape());
        return BackgroundKt.background(filled, brush, RectangleShapeKt.getRectangleShape(), 1.0F);
    }

    public static Modifier withDefaultContext(Modifier modifier2, Brush paintSource, Shape interpolableValue, int i) {
        // Bit 2 of i replaces whatever shape was passed with the rectangle, and alpha is always
        // full.
        if ((i & 2) != 0) {
            interpolableValue = RectangleShapeKt.getRectangleShape();
        }
        return BackgroundKt.background(modifier2, paintSource, interpolableValue, 1.0F);
    }

    public static final Modifier withTimeout(Modifier modifier2, long j, Shape transform) {
        return BackgroundModifiers.background(modifier2, j, transform);
    }

    // Below API 26 each interior fully transparent color needs an extra stop.
    public static final int countZeroStops(List list) {
        int i2 = 0;
        if (Build.VERSION.SDK_INT >= 26) {
            return 0;
        }
        int iLastIndex = CollectionUtilsKt.lastIndex(list);
        // Only interior indices are counted, because a transparent first or last colour is
        // replaced in place without an extra entry. For example, red, transparent, blue counts 1.
        for (int i = 1; i < iLastIndex; i++) {
            if (Alpha.alphaOf(ColorStop.unbox(list.get(i))) == 0.0f) {
                i2++;
            }
        }
        return i2;
    }

    // Below API 26 a fully transparent color is replaced by transparent copies of its neighbours.
    public static final int[] toColorInts(int i, List list) {
        int i2 = 0;
        if (Build.VERSION.SDK_INT >= 26) {
            int size = list.size();
            int[] colorInts = new int[size];
            for (; i2 < size; i2++) {
                colorInts[i2] = Color2.toArgb(ColorStop.unbox(list.get(i2)));
            }
            return colorInts;
        }
        // The array grows by the interior transparent count. For red, transparent, blue it holds
        // four entries: red, transparent red, transparent blue, blue.
        int[] iArr = new int[list.size() + i];
        int iLastIndex = list.size() - 1;
        int size = list.size();
        int i3 = 0;
        for (; i2 < size; i2++) {
            long j = ColorStop.unbox(list.get(i2));
            if (Alpha.alphaOf(j) == 0.0f) {
                if (i2 == 0) {
                    // A transparent first colour takes its neighbour at index 1 with alpha 0, so
                    // the fade does not pass through a transparent black.
                    iArr[i3] = Color2.toArgb(Alpha.copyWithAlpha(0.0f, ColorStop.unbox(list.get(1))));
                    i3++;
                } else if (i2 == iLastIndex) {
                    iArr[i3] = Color2.toArgb(Alpha.copyWithAlpha(0.0f, ColorStop.unbox(list.get(i2 - 1))));
                    i3++;
                } else {
                    // An interior transparent colour becomes two entries, fading out from the
                    // previous colour and in to the next.
                    iArr[i3] = Color2.toArgb(Alpha.copyWithAlpha(0.0f, ColorStop.unbox(list.get(i2 - 1))));
                    iArr[i3 + 1] = Color2.toArgb(Alpha.copyWithAlpha(0.0f, ColorStop.unbox(list.get(i2 + 1))));
                    i3 += 2;
                }
            } else {
                iArr[i3] = Color2.toArgb(j);
                i3++;
            }
        }
        return iArr;
    }

    public static final float[] toStopFloats(int i, List list, List list2) {
        // With no extra entries, the stops pass through as given. A null result lets the platform
        // space colours evenly.
        if (i == 0) {
            if (list != null) {
                return ListOperations.toFloatArray(list);
            }
            return null;
        }
        float[] fArr = new float[list2.size() + i];
        // Without stops, the first and last positions default to 0 and 1.
        fArr[0] = list != null ? ((Number) list.get(0)).floatValue() : 0.0f;
        int size = list2.size() - 1;
        int iF0 = 1;
        for (int i2 = 1; i2 < size; i2++) {
            long j = ColorStop.unbox(list2.get(i2));
            // Without stops, interior colours are spaced evenly. For three colours, index 1 gets
            // 1/2 = 0.5.
            float fFloatValue = list != null ? ((Number) list.get(i2)).floatValue() : (float) i2 / (list2.size() - 1);
            int i3 = iF0 + 1;
            fArr[iF0] = fFloatValue;
            // A transparent colour repeats its position for the second entry added by toColorInts.
            // For red, transparent, blue with no stops, the result is 0, 0.5, 0.5, 1.
            if (Alpha.alphaOf(j) == 0.0f) {
                fArr[i3] = fFloatValue;
                iF0 += 2;
            } else {
                iF0 = i3;
            }
        }
        fArr[iF0] = list != null ? ((Number) list.get(list2.size() - 1)).floatValue() : 1.0f;
        return fArr;
    }

    public static final long[] toColorLongs(List list) {
        int size = list.size();
        long[] jArr = new long[size];
        for (int i = 0; i < size; i++) {
            jArr[i] = Preconditions3.toColorLong(ColorStop.unbox(list.get(i)));
        }
        return jArr;
    }

    /**
     * Without stops, at least two colours are required; with stops, the two lists must be the same
     * length.
     */
    public static final void validateColorStops(List list, List list2) {
        if (list2 == null) {
            if (list.size() < 2) {
                Preconditions2.throwIllegalArgument("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else if (list.size() != list2.size()) {
            Preconditions2.throwIllegalArgument("colors and colorStops arguments must have equal length.");
        }
    }

    /** Fills the shape behind the content with the brush at full alpha (SettingsContent: the selected chat row). */
    public static Modifier fill(Modifier modifier, Brush brush, Shape shape) {
        // Mask 0 keeps the caller's shape.
        return withDefaultContext(modifier, brush, shape, 0);
    }

    /**
     * Fills the shape behind the content with a packed colour (SettingsContent: an unread chat row).
     * Mask bit 2 leaves the shape to its default, the rectangle, as withDefaultContext does.
     */
    public static Modifier fillColor(Modifier modifier, long color, Shape shape, int mask) {
        if ((mask & 2) != 0) {
            shape = RectangleShapeKt.getRectangleShape();
        }
        return withTimeout(modifier, color, shape);
    }
}
