/*
 * Reads attributes of an XML resource element, falling back to a caller default when an attribute
 * is absent. Each getter first asks the pull parser whether the attribute is present in the
 * Android namespace and only then reads the matching index of the TypedArray. This means an absent
 * attribute yields the caller's default (or null for strings) rather than whatever the array holds
 * there. obtainAttributes builds that TypedArray, themed when a theme is supplied.
 */
package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.garvivel.android.messenger.R;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ParentChildRequestViews {

    /**
     * Ignores any attribute name: it always checks presence of "autoMirrored" and reads index 5,
     * returning z when that attribute is missing.
     */
    public static boolean getBooleanAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, boolean z) {
        if (!hasAttribute(xmlPullParser, "autoMirrored")) {
            return z;
        }
        return typedArray.getBoolean(5, z);
    }

    public static float getFloatAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, float f) {
        if (!hasAttribute(xmlPullParser, str)) {
            return f;
        }
        return typedArray.getFloat(i, f);
    }

    public static int getIntAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, int i2) {
        if (!hasAttribute(xmlPullParser, str)) {
            return i2;
        }
        return typedArray.getInt(i, i2);
    }

    /**
     * Has no default parameter, so an absent attribute gives null; a present one is still read
     * through typedArray.getString.
     */
    public static String getStringAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i) {
        if (!hasAttribute(xmlPullParser, str)) {
            return null;
        }
        return typedArray.getString(i);
    }

    /**
     * Only presence matters, not the value; an attribute of the same local name in another
     * namespace does not count.
     */
    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    /**
     * A theme enables styled lookup that can resolve theme references, with 0 and 0 applying no
     * default style attribute or resource; a null theme falls back to plain Resources lookup.
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, iArr);
        }
        return theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    public final static Object lock = new Object();

}
