/*
 * Static helpers of three kinds. Bundle equality and hashing recurse into nested Bundles and
 * compare arrays by content. Case-insensitive comparison and case conversion change only the ASCII
 * letters A-Z and a-z. Dialog window setup places a background inset by the sum of two rectangles
 * and returns that rectangle.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.os.Bundle;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Window;

import com.google.android.material.shape.MaterialShapeDrawable;

import com.garvivel.android.messenger.R;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class DialogUtils {

    /**
     * Both arguments must be non-null unless they are the same object. A single null reaches
     * a.size() and throws.
     */
    public static final boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        return deepBundlesEqual(bundle, bundle2);
    }

    /**
     * Same precondition as deepBundleHashCode: the bundle must be non-null.
     */
    public static final int bundleHashCode(Bundle bundle) {
        return deepBundleHashCode(bundle);
    }

    /**
     * Bundles match when their sizes are equal and, for each key of a, the value in b under that
     * key equals the value in a. Only a's keys are walked; a missing key in b reads as null.
     */
    public static final boolean deepBundlesEqual(Bundle a, Bundle b) {
        if (a == b)
            return true;
        if (a.size() != b.size())
            return false;
        for (String key : a.keySet()) {
            Object valueA = a.get(key);
            Object valueB = b.get(key);
            // Identity or Objects3.equal settles most values. The type-specific checks below run
            // only when that fails, so arrays are compared by content rather than by reference.
            if (valueA != valueB && !Objects3.equal(valueA, valueB)) {
                // A null on only one side means the bundles differ.
                if (valueA == null || valueB == null)
                    return false;
                if (valueA instanceof Bundle && valueB instanceof Bundle) {
                    if (!deepBundlesEqual((Bundle)valueA, (Bundle)valueB))
                        return false;
                } else if ((valueA instanceof Object[]) && (valueB instanceof Object[])) {
                    if (!ArrayHelpers.contentDeepEquals((Object[])valueA, (Object[])valueB))
                        return false;
                } else if ((valueA instanceof byte[]) && (valueB instanceof byte[])) {
                    if (!Arrays.equals((byte[])valueA, (byte[])valueB))
                        return false;
                } else if ((valueA instanceof short[]) && (valueB instanceof short[])) {
                    if (!Arrays.equals((short[])valueA, (short[])valueB))
                        return false;
                } else if ((valueA instanceof int[]) && (valueB instanceof int[])) {
                    if (!Arrays.equals((int[])valueA, (int[])valueB))
                        return false;
                } else if ((valueA instanceof long[]) && (valueB instanceof long[])) {
                    if (!Arrays.equals((long[])valueA, (long[])valueB))
                        return false;
                } else if ((valueA instanceof float[]) && (valueB instanceof float[])) {
                    if (!Arrays.equals((float[])valueA, (float[])valueB))
                        return false;
                } else if ((valueA instanceof double[]) && (valueB instanceof double[])) {
                    if (!Arrays.equals((double[])valueA, (double[])valueB))
                        return false;
                } else if ((valueA instanceof char[]) && (valueB instanceof char[])) {
                    if (!Arrays.equals((char[])valueA, (char[])valueB))
                        return false;
                } else if ((valueA instanceof boolean[]) && (valueB instanceof boolean[])) {
                    if (!Arrays.equals((boolean[])valueA, (boolean[])valueB))
                        return false;
                } else if (!valueA.equals(valueB))
                    return false;
            }
        }
        return true;
    }

    /**
     * Only values are hashed, never keys. Each value is folded in as result * 31 + hash, in keySet
     * iteration order. An empty bundle gives 1, and one key holding an empty int[] gives 31 * 1 +
     * 1 = 32.
     */
    public static final int deepBundleHashCode(Bundle a) {
        int result = 1;
        for (String key : a.keySet()) {
            Object value = a.get(key);
            int valueHash = value instanceof Bundle
                ? deepBundleHashCode((Bundle)value)
                : value instanceof Object[]
                ? Arrays.deepHashCode((Object[])value)
                : value instanceof byte[]
                ? Arrays.hashCode((byte[])value)
                : value instanceof short[]
                ? Arrays.hashCode((short[])value)
                : value instanceof int[]
                ? Arrays.hashCode((int[])value)
                : value instanceof long[]
                ? Arrays.hashCode((long[])value)
                : value instanceof float[]
                ? Arrays.hashCode((float[])value)
                : value instanceof double[]
                ? Arrays.hashCode((double[])value)
                : value instanceof char[]
                ? Arrays.hashCode((char[])value)
                : value instanceof boolean[]
                ? Arrays.hashCode((boolean[])value)
                : value != null
                ? value.hashCode()
                : 0;
            // Nested Bundles and arrays hash by content, so two values equal under
            // deepBundlesEqual's array and Bundle rules give the same valueHash.
            result = result * 31 + valueHash;
        }
        return result;
    }

    /**
     * Case is ignored only for ASCII letters. Any other differing characters, such as accented
     * letters, make the strings unequal.
     */
    public static boolean equalsIgnoreCase(String a, String b) {
        int length = a.length();
        if (a == b)
            return true;
        if (length != b.length())
            return false;
        for (int i = 0; i < length; ++i) {
            final char c1 = a.charAt(i);
            final char c2 = b.charAt(i);
            if (c1 != c2) {
                // OR-ing in 0x20 lowers 'A'..'Z', and subtracting 97 maps the letters to 0..25.
                // For example, 'Q' (0x51) gives 0x71 - 97 = 16. Non-letters wrap or land at 26 or
                // above because char is unsigned, so '@' becomes 65535.
                char lowerCaseA = (char) ((c1 | 0x20) - 97);
                char lowerCaseB = (char) ((c2 | 0x20) - 97);
                // Both chars must be the same ASCII letter, ignoring case
                if (lowerCaseA >= 26 || lowerCaseA != lowerCaseB)
                    return false;
            }
        }
        return true;
    }

    public static boolean isAsciiUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Returns the same String instance when it holds no uppercase ASCII letter. A copy is made
     * only at the first such letter, and only positions from there on are rewritten.
     */
    public static String toAsciiLowerCase(String string) {
        int i = string.length();
        int j;
        for (j = 0; j < i; j++) {
            if (isAsciiUpperCase(string.charAt(j))) {
                char[] chars = string.toCharArray();
                while (j < i) {
                    char c = chars[j];
                    if (isAsciiUpperCase(c))
                        chars[j] = (char)(c ^ 0x20);
                    j++;
                }
                return String.valueOf(chars);
            }
        }
        return string;
    }

    /**
     * Mirrors toAsciiLowerCase: the same instance is returned when nothing changes, and only a-z
     * are flipped to uppercase.
     */
    public static String toAsciiUpperCase(String string) {
        int i = string.length();
        for (int j = 0; j < i; j++) {
            char c = string.charAt(j);
            if (c < 'a' || c > 'z')
                continue;
            char[] chars = string.toCharArray();
            while (j < i) {
                char c2 = chars[j];
                if (c2 >= 'a' && c2 <= 'z')
                    chars[j] = (char)(c2 ^ 0x20);
                j++;
            }
            return String.valueOf(chars);
        }
        return string;
    }

    /**
     * Draws the dialog's window background inset from the screen edges, as ShortcutActivity does
     * for its chat picker, and returns the insets used. outer defaults to R.dimen.dialog_inset on
     * all four sides and inner to none; the background is inset by both added together. When
     * transparent is set, the content draws its own background (QrDialogFragment's top gap stays
     * clear), so the window background is transparent instead of the elevated material surface.
     */
    public static final Rect applyInsets(Dialog dialog, boolean transparent, Rect outer, Rect inner) {
        Context context = dialog.getContext();
        if (outer == null) {
            int inset = context.getResources().getDimensionPixelSize(R.dimen.dialog_inset);
            outer = new Rect(inset, inset, inset, inset);
        }
        if (inner == null) {
            inner = new Rect();
        }
        // Each side is the sum of the outer and inner sides. For example, outer 16 on every side
        // with inner top 8 gives (16, 24, 16, 16).
        Rect rect = new Rect(outer.left + inner.left, outer.top + inner.top, outer.right + inner.right, outer.bottom + inner.bottom);
        Window window = dialog.getWindow();
        // Without a window the background is left alone, but the summed rectangle is still
        // returned.
        if (window != null) {
            Drawable background = transparent
                    ? new ColorDrawable(android.graphics.Color.TRANSPARENT)
                    : MaterialShapeDrawable.createWithElevationOverlay(window.getContext(), window.getDecorView().getElevation());
            window.setBackgroundDrawable(new InsetDrawable(background, rect.left, rect.top, rect.right, rect.bottom));
        }
        return rect;
    }
}
