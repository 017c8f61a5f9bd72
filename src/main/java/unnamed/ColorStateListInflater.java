/*
 * Builds a ColorStateList from a selector XML resource. createFromXml advances the parser to the
 * first start tag and hands off to createFromXmlInner, which reads each direct item child. For
 * each item it resolves the color, recursing into a nested color state list when the color
 * attribute refers to one, applies an optional alpha multiplier and lightness override, and turns
 * the item's other attributes into a state spec. Colors and specs are gathered in two parallel
 * growable arrays, then copied to exact length at the end.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.garvivel.android.messenger.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

abstract public class ColorStateListInflater {
    /**
     * Fallback color, used when an item's color attribute cannot be read.
     */
    private static final int DEFAULT_COLOR = -65281;
    private static final float DEFAULT_ALPHA = 1.0f;
    /**
     * Negative sentinel meaning no lightness was given; only values in 0..100 are applied.
     */
    private static final float DEFAULT_LSTAR = -1.0f;
    /**
     * Holds one TypedValue per thread. It is created lazily and overwritten on every lookup, so
     * its contents are valid only until the next lookup.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        int type;
        AttributeSet attrs = Xml.asAttributeSet(parser);

        // Skip ahead to the first start tag.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        // Reached only when the document ended before any element appeared.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(resources, parser, attrs, theme);
    }

    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = parser.getName();
        // Only a selector root is accepted; any other tag fails, and the parser position is
        // included in the message.
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items must sit exactly one level below the selector. Deeper start tags are parsed past
        // but never turned into entries.
        int innerDepth = parser.getDepth() + 1;
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        int next;
        while (true) {
            next = parser.next();
            if (next == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = parser.getDepth();
            // An end tag shallower than the item level is the selector's own closing tag, so the
            // list ends there.
            if (depth < innerDepth && next == XmlPullParser.END_TAG) {
                break;
            }
            if (next == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                TypedArray array;
                float lStar;
                // With a theme, the attributes can resolve theme references; without one they are
                // read straight from the resources.
                if (theme == null) {
                    array = resources.obtainAttributes(attrs, ColorStateListAttrs.item);
                } else {
                    array = theme.obtainStyledAttributes(attrs, ColorStateListAttrs.item, 0, 0);
                }
                int baseColor;
                // A resource id on the color attribute lets the code check whether it names a
                // plain color or another color state list.
                int colorRes = array.getResourceId(0, -1);
                if (colorRes != -1) {
                    ThreadLocal cache = typedValueCache;
                    TypedValue value = (TypedValue) cache.get();
                    if (value == null) {
                        value = new TypedValue();
                        cache.set(value);
                    }
                    resources.getValue(colorRes, value, true);
                    // Not a color integer: the code inflates the referenced XML as a color state
                    // list and takes its default color. Any exception falls back to reading the
                    // attribute as a plain color, or DEFAULT_COLOR.
                    if (value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
                        try {
                            XmlResourceParser xmlParser = resources.getXml(colorRes);
                            try {
                                baseColor = createFromXml(resources, xmlParser, theme).getDefaultColor();
                            } finally {
                                // The nested parser is closed even when inflation throws.
                                xmlParser.close();
                            }
                        } catch (Exception e) {
                            baseColor = array.getColor(0, DEFAULT_COLOR);
                        }
                    } else {
                        baseColor = array.getColor(0, DEFAULT_COLOR);
                    }
                } else {
                    baseColor = array.getColor(0, DEFAULT_COLOR);
                }
                float alpha = DEFAULT_ALPHA;
                // Index 1 takes precedence over index 3 as the alpha source. With neither present,
                // alpha stays 1.0 and the color's alpha is left unchanged.
                if (array.hasValue(1)) {
                    alpha = array.getFloat(1, DEFAULT_ALPHA);
                } else if (array.hasValue(3)) {
                    alpha = array.getFloat(3, DEFAULT_ALPHA);
                }
                // Index 2 is read for lightness only on API 31 and later; otherwise index 4 is
                // read, defaulting to -1.
                if (Build.VERSION.SDK_INT >= 31 && array.hasValue(2)) {
                    lStar = array.getFloat(2, DEFAULT_LSTAR);
                } else {
                    lStar = array.getFloat(4, DEFAULT_LSTAR);
                }
                // The TypedArray is recycled here; everything below reads the raw AttributeSet.
                array.recycle();
                int numAttrs = attrs.getAttributeCount();
                int[] stateSpec = new int[numAttrs];
                int i = 0;
                // Every attribute other than the color, alpha and lStar ones becomes a state. Its
                // resource id is stored positive when its boolean value is true and negated when
                // false, so state_pressed="false" adds the negated pressed id. i counts the
                // entries kept.
                for (int j = 0; j < numAttrs; j++) {
                    int stateResId = attrs.getAttributeNameResource(j);
                    if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha && stateResId != R.attr.alpha && stateResId != R.attr.lStar) {
                        int index = i;
                        i++;
                        stateSpec[index] = attrs.getAttributeBooleanValue(j, false) ? stateResId : -stateResId;
                    }
                }
                // Shortens the spec to the i entries actually filled, dropping the slots left by
                // skipped attributes.
                int[] trimmedStateSpec = StateSet.trimStateSet(stateSpec, i);
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alpha != DEFAULT_ALPHA || hasLStar) {
                    // The new alpha is the color's alpha times the multiplier, rounded and clamped
                    // to 0..255. For alpha 255 and a multiplier of 0.5: (int)(127.5 + 0.5) = 128.
                    int alphaMod = ViewParents.clamp((int)((((float)Color.alpha(baseColor)) * alpha) + 0.5f), 0, 255);
                    if (hasLStar) {
                        // Keeps the hue and chroma of the resolved color and replaces only its
                        // lightness.
                        HslColor hsl = HslColor.fromColor(baseColor);
                        baseColor = HslColor.toColor(hsl.getHue(), hsl.getChroma(), lStar);
                    }
                    // Keeps the RGB bits and puts the computed alpha in the top byte.
                    baseColor = (baseColor & 0x00ffffff) | (alphaMod << 24);
                }
                listSize++;
                if (listSize > colorList.length) {
                    // When a full array holds n entries, it grows to 8 if n is 4 or less,
                    // otherwise to 2n. With the initial 20 slots, the 21st item grows both arrays
                    // to 40.
                    int newSize = listSize - 1 <= 4 ? 8 : (listSize - 1) * 2;
                    int[] newColors = new int[newSize];
                    System.arraycopy(colorList, 0, newColors, 0, listSize - 1);
                    colorList = newColors;
                }
                colorList[listSize - 1] = baseColor;
                if (listSize > stateSpecList.length) {
                    int newSize2 = listSize - 1 <= 4 ? 8 : (listSize - 1) * 2;
                    int[][] newStates = new int[newSize2][];
                    System.arraycopy(stateSpecList, 0, newStates, 0, listSize - 1);
                    stateSpecList = newStates;
                }
                stateSpecList[listSize - 1] = trimmedStateSpec;
            }
        }
        // Copies into arrays of exact length so there is one color per state spec. A selector with
        // no items yields two empty arrays.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}
