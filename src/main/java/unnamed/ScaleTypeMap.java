/*
 * Builds, at class load, a lookup from ImageView.ScaleType ordinal to a case number: FIT_START 1,
 * FIT_CENTER 2, FIT_END 3, CENTER_INSIDE 4, and every other type 0. Each write is wrapped so that
 * a missing enum constant leaves its slot at 0 instead of failing class loading.
 */
package unnamed;

import android.widget.ImageView;

public abstract class ScaleTypeMap {
    /**
     * Index with ScaleType.ordinal(); a 0 means no case.
     */
    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        // this table is filled but not kept; the field holds the scale type table
        int[] modeTable = new int[DisplayMode.values().length];
        // Slots 0 to 4 get 1 to 5 by position, not by DisplayMode constant.
        try {
            modeTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeTable[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeTable[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeTable[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modeTable[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] scaleTypeTable = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeTable[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeTable[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeTable[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeTable[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayMode = scaleTypeTable;
    }

    public ScaleTypeMap() {
    }
}
