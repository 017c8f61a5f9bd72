/*
 * Shared constants for layout and drawing: points, boxed float sizes and scales, a color filter,
 * an empty array, the default typeface, a 1×1 alpha-only bitmap, a text tag and an empty path.
 * Interface fields are implicitly public static final and are built once when the interface
 * initializes, so all users share the same instances.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface LayoutDefaults {

    /**
     * Every PointF here uses the no-argument constructor, so all start at (0, 0). PointF's fields
     * are public, so a write to one is seen by every reader.
     */
    PointF ZERO_POINT = new PointF();
    PointF UNIT_POINT = new PointF();

    Float TEXT_SIZE_SMALL = 15f;
    Float TEXT_SIZE_MEDIUM = 16f;
    Float TEXT_SIZE_LARGE = 17f;

    PointF CENTER_POINT = new PointF();
    PointF EDGE_POINT = new PointF();
    Float ZERO_FLOAT = 0f;

    PointF ANCHOR_POINT = new PointF();

    FloatSize SHARED_TRANSFORM = new FloatSize();

    Float SCALE_ONE = 1.0f;
    Float SCALE_SMALL = 1.1f;
    Float SCALE_MEDIUM = 1.2f;
    Float SCALE_LARGE = 1.3f;

    /**
     * DEFAULT_OFFSET and DEFAULT_PADDING refer to the very same boxed object as ZERO_FLOAT.
     */
    Float DEFAULT_OFFSET = ZERO_FLOAT;
    Float DEFAULT_PADDING = DEFAULT_OFFSET;

    Float TWO = 2.0f;
    Float THREE = 3.0f;
    Float FOUR = 4.0f;
    Float FIVE = 5.0f;
    Float SIX = 6.0f;
    Float SEVEN = 7.0f;
    Float EIGHT = 8.0f;
    Float NINE = 9.0f;
    Float TEN = 10.0f;
    Float ELEVEN = 11.0f;
    Float TWELVE = 12.0f;
    Float TWELVE_POINT_ONE = 12.1f;
    Float THIRTEEN = 13.0f;
    Float FOURTEEN = 14.0f;
    Float DEFAULT_SIZE = TEXT_SIZE_SMALL;
    Float ALT_SIZE = TEXT_SIZE_MEDIUM;
    Float OTHER_SIZE = TEXT_SIZE_LARGE;
    Float EIGHTEEN = 18.0f;

    ColorFilter TRANSPARENT_FILTER = new ColorFilter();

    Integer[] EMPTY_ARRAY = new Integer[0];

    Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;

    Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    static String createDynamicTextTag() {
        return "dynamic_text";
    }

    String DYNAMIC_TEXT_TAG = LayoutDefaults.createDynamicTextTag();

    Path EMPTY_PATH = new Path();
}
