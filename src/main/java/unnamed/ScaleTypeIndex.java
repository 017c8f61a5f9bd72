/*
 * Lookup table that maps each ImageView.ScaleType ordinal to a case number from 1 to 7 for switch
 * statements. Any type not listed, such as MATRIX, stays 0. The table is built once in the static
 * block. Each entry is guarded against NoSuchFieldError, so a platform missing a constant leaves
 * its slot at 0 instead of failing class loading.
 */
package unnamed;

import android.widget.ImageView;

public abstract class ScaleTypeIndex {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // The array is sized from values().length, so indexing by any ordinal stays in range on
        // the running platform.
        int[] indices = new int[ImageView.ScaleType.values().length];
        try {
            indices[ImageView.ScaleType.FIT_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ImageView.ScaleType.FIT_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ImageView.ScaleType.FIT_XY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ImageView.ScaleType.CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ImageView.ScaleType.CENTER_CROP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = indices;
    }
}
