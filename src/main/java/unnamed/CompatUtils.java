/*
 * Static Android helpers. One group reads required values out of a Bundle and reports missing keys
 * through BundleErrors. Others resolve theme colors and scale or blend alpha, wrap a Compose
 * Modifier with a PairModifierElement callback, and toggle layout suppression on a ViewGroup. The
 * only shared state is sUseCompatLayout, which turns off the below-29 suppression attempt after it
 * fails once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class CompatUtils {
    /**
     * Starts true and is cleared by setSuppressLayoutCompat on the first NoSuchMethodError, so
     * later calls below API 29 skip the attempt; it is not synchronized.
     */
    public static boolean sUseCompatLayout = true;

    public static final void ignoreInt(int i) {
        new Integer(i);
    }

    /**
     * Scales the color's existing alpha by alpha/255 with integer division, e.g. color alpha 200
     * and alpha 128 give 200*128/255 = 100; multiplying first keeps precision and 255*255 fits in
     * an int.
     */
    public static int withAlphaFactor(int color, int alpha) {
        return ColorBlend.withAlpha(color, (alpha * Color.alpha(color)) / 255);
    }

    /**
     * Returns null when the attribute does not resolve on the theme; otherwise resolveColorValue
     * picks between a color resource and inline data.
     */
    public static Integer resolveThemeColor(Context context, int attr) {
        TypedValue e = ThemeResolver.resolveAttribute(context.getTheme(), attr);
        if (e != null) {
            return Integer.valueOf(resolveColorValue(context, e));
        }
        return null;
    }

    public static final int getRequiredInt(Bundle bundle, String key) {
        // Forces a NullPointerException on a null key before the Bundle is read.
        key.getClass();
        int i = bundle.getInt(key, Integer.MIN_VALUE);
        // MIN_VALUE is the first default, but a stored MIN_VALUE reads back the same way;
        // re-reading with default MAX_VALUE tells them apart, since a missing key yields MAX_VALUE
        // while a stored MIN_VALUE still yields MIN_VALUE.
        if (i != Integer.MIN_VALUE || bundle.getInt(key, Integer.MAX_VALUE) != Integer.MAX_VALUE) {
            return i;
        }
        BundleErrors.throwMissingKey(key);
        // throwMissingKey is expected to throw; throw null only satisfies the compiler and would
        // raise a NullPointerException if it ever returned.
        throw null;
    }

    public static final int[] getRequiredIntArray(Bundle bundle, String key) {
        key.getClass();
        int[] intArray = bundle.getIntArray(key);
        if (intArray != null) {
            return intArray;
        }
        BundleErrors.throwMissingKey(key);
        throw null;
    }

    public static final Bundle getRequiredBundle(Bundle bundle, String key) {
        key.getClass();
        Bundle bundle2 = bundle.getBundle(key);
        if (bundle2 != null) {
            return bundle2;
        }
        BundleErrors.throwMissingKey(key);
        throw null;
    }

    public static final String getRequiredString(Bundle bundle, String key) {
        key.getClass();
        String string = bundle.getString(key);
        if (string != null) {
            return string;
        }
        BundleErrors.throwMissingKey(key);
        throw null;
    }

    public static final ArrayList getRequiredStringArrayList(Bundle bundle, String key) {
        key.getClass();
        ArrayList<String> stringArrayList = bundle.getStringArrayList(key);
        if (stringArrayList != null) {
            return stringArrayList;
        }
        BundleErrors.throwMissingKey(key);
        throw null;
    }

    public static final boolean hasNullValue(Bundle bundle, String key) {
        key.getClass();
        // True only when the key is present and mapped to null; an absent key gives false.
        return bundle.containsKey(key) && bundle.get(key) == null;
    }

    public static int blendColorWithAlpha(float alpha, int background, int foreground) {
        // The foreground's alpha is multiplied by the float factor and rounded before compositing
        // over background, e.g. alpha 255 with factor 0.5f gives round(127.5) = 128.
        return ColorBlend.composite(ColorBlend.withAlpha(foreground, Math.round(Color.alpha(foreground) * alpha)), background);
    }

    public static final Modifier onEachValue(final Modifier modifier, final Function1 invokeblock) {
        // The block goes in the first slot with the second left null; onEachFailure uses the
        // opposite slot.
        return modifier.then(new PairModifierElement(invokeblock, null));
    }

    public static final Modifier onEachFailure(final Modifier modifier, final Function1 invokeblock) {
        return modifier.then(new PairModifierElement(null, invokeblock));
    }

    public static int resolveColorValue(Context context, TypedValue typedValue) {
        int i = typedValue.resourceId;
        // A nonzero resourceId means the attribute refers to a color resource, which
        // context.getColor loads; otherwise data already holds the color.
        if (i != 0) {
            return context.getColor(i);
        }
        return typedValue.data;
    }

    public static void setSuppressLayoutCompat(ViewGroup group, boolean suppressLayout) {
        // From API 29 the call is made directly; below that it is attempted and a missing method
        // disables further attempts instead of crashing.
        if (Build.VERSION.SDK_INT >= 29) {
            LayoutSuppression.suppressLayout(group, suppressLayout);
            return;
        }
        if (sUseCompatLayout) {
            try {
                LayoutSuppression.suppressLayout(group, suppressLayout);
            } catch (NoSuchMethodError unused) {
                sUseCompatLayout = false;
            }
        }
    }

    public static final SerializerMap bundleToArrayMap(Bundle bundle) {
        // Presized to the Bundle's entry count; every key and value is copied, then build()
        // produces the returned map.
        SerializerMap arrayMap = new SerializerMap(bundle.size());
        for (String str : bundle.keySet()) {
            str.getClass();
            arrayMap.put(str, bundle.get(str));
        }
        return arrayMap.build();
    }
}
