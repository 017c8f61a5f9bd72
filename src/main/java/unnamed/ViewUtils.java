/*
 * Collects unrelated static helpers. They cover infinite and negative-infinite animation vectors
 * of one to four dimensions and a reflective read of the debug.layout system property. They also
 * include a main-looper Handler factory, identity-hash formatting, text layout drawing with
 * optional clipping, and a null check for provider return values.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewUtils {
    /**
     * Each component is positive infinity; the NEG_ constants below mirror these with negative
     * infinity.
     */
    public static final AnimVector1 INFINITE_FLOAT_SPRING = new AnimVector1(Float.POSITIVE_INFINITY);
    public static final AnimVector2 INFINITE_VEC2_SPRING = new AnimVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimVector3 INFINITE_VEC3_SPRING = new AnimVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimVector4 INFINITE_VEC4_SPRING = new AnimVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final int FLAG_NONE = 0;
    public static final AnimVector1 NEG_INFINITE_FLOAT_SPRING = new AnimVector1(Float.NEGATIVE_INFINITY);
    public static final AnimVector2 NEG_INFINITE_VEC2_SPRING = new AnimVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector3 NEG_INFINITE_VEC3_SPRING = new AnimVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector4 NEG_INFINITE_VEC4_SPRING = new AnimVector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static boolean isLayoutDebugEnabled() {
        boolean enabled = false;
        try {
            // The SystemProperties class and its getBoolean method are looked up once and kept in
            // ReflectionCache, so later calls reuse them.
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Object obj = null;
            Method declaredMethod = ReflectionCache.getBooleanMethod;
            if (declaredMethod == null) {
                Class<?> cls = ReflectionCache.systemPropertiesClass;
                if (cls != null) {
                    declaredMethod = cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
                }
                ReflectionCache.getBooleanMethod = declaredMethod;
            }
            if (declaredMethod != null) {
                obj = declaredMethod.invoke(null, "debug.layout", false);
            }
            // A null or non-Boolean result counts as false, and any exception during lookup or
            // invocation also leaves enabled false.
            enabled = Equality.areEqual(obj instanceof Boolean ? (Boolean) obj : null, Boolean.TRUE);
        } catch (Exception unused) {
        }
        return enabled;
    }

    public static Handler getMainHandler() {
        // On API 28 and later the handler comes from AsyncHandlers.create; older versions get a
        // plain Handler on the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.create(Looper.getMainLooper());
        }
        return new Handler(Looper.getMainLooper());
    }

    public static final String identityHexString(Object obj) {
        // Uses System.identityHashCode, so an overridden hashCode does not affect the result.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static void drawNode(DrawTarget drawScope, TextLayoutNode node) {
        long j = node.size;
        ParagraphSet paragraphs = node.paragraphs;
        // node.size packs width in the high 32 bits and height in the low 32 bits. A width of 100
        // against paragraphs 120 wide counts as overflow, as does hasVisualOverflow returning
        // true.
        boolean overflows = (int) (j >> 32) < paragraphs.width || node.hasVisualOverflow();
        TextLayoutInput input = node.input;
        boolean z;
        // An overflow mode of 3 suppresses clipping even when the text overflows.
        if (overflows && input.overflow != 3) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // Clip to the layout size, repacked from ints into floats.
            long width = Float.floatToRawIntBits((int) (j >> 32));
            // With size (100 << 32) | 50, the rect's size carries the bits of 100.0f in the high
            // half and 50.0f in the low half, anchored at offset 0.
            Bounds bounds = Geometry.rectOf(0L, Float.floatToRawIntBits((int) (j & 0xffffffffL)) & 0xffffffffL | width << 32);
            drawScope.save();
            drawScope.clipRect(bounds);
        }
        SpanStyleData style = input.style.spanStyle;
        TextDecor decoration = style.decoration;
        TextForeground foreground = style.foreground;
        // Null decoration, shadow and draw style fall back to TextDecor.NONE, TextShadow.NONE and
        // FillStyle.INSTANCE.
        TextDecor decor = decoration == null ? TextDecor.NONE : decoration;
        TextShadow shadow = style.shadow;
        TextShadow shadow2 = shadow == null ? TextShadow.NONE : shadow;
        StrokeStyle drawStyle = style.drawStyle;
        StrokeStyle drawStyle2 = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
        try {
            PaintBrush brush = foreground.brush();
            UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
            // A brush takes precedence over a color. With the unspecified foreground, alpha
            // defaults to 1.0 and color to ColorValues.UNSPECIFIED.
            if (brush != null) {
                ParagraphSet.paintWithBrush(paragraphs, drawScope, brush, foreground != unspecified ? foreground.alpha() : 1.0F, shadow2, decor, drawStyle2);
            } else {
                ParagraphSet.paintWithColor(paragraphs, drawScope, foreground != unspecified ? foreground.color() : ColorValues.UNSPECIFIED, shadow2, decor, drawStyle2);
            }
        } finally {
            // Restore runs in finally, so the clip is undone even if painting throws; it pairs
            // with the save above only when z is true.
            if (z) {
                drawScope.restore();
            }
        }
    }

    public static void checkNonNullReturn(final Object o) {
        if (o == null) {
            // A null return is reported through ErrorLog.raise instead of being passed on.
            ErrorLog.raise("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
