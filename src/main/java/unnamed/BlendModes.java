/*
 * Converts Compose blend modes, given as ints numbered from Clear = 0 to Luminosity = 28 in the
 * same order as BlendModeNames' list, into values a paint accepts. The two converters are
 * independent switches over that numbering, and neither checks the API level, so keeping
 * toAndroidBlendMode off platforms below API 29 is up to the caller. Only the first 18 modes have
 * a Porter-Duff form, so one int can give different results: 19 (ColorBurn) yields COLOR_BURN from
 * toAndroidBlendMode but SRC_OVER from toPorterDuffMode.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

/**
 * Compose's blend modes, held as their int values, in the forms a paint takes: the platform
 * BlendMode from API 29, the Porter-Duff mode below it. Modes Porter-Duff can't express fall back
 * to SRC_OVER, as Compose's toPorterDuffMode does.
 */
public final class BlendModes {

    /**
     * Holds only static converters, so it is never instantiated.
     */
    private BlendModes() {
    }

    /**
     * Maps 0 to 17 one to one, except that 12 (Plus) becomes ADD and 13 (Modulate) becomes
     * MULTIPLY, the Porter-Duff modes with the same arithmetic. Every other value, including 18 to
     * 28 and negatives, returns SRC_OVER, so those modes draw as plain source-over on older
     * platforms.
     */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        switch (mode) {
            case 0: // Clear
                return PorterDuff.Mode.CLEAR;
            case 1: // Src
                return PorterDuff.Mode.SRC;
            case 2: // Dst
                return PorterDuff.Mode.DST;
            case 3: // SrcOver
                return PorterDuff.Mode.SRC_OVER;
            case 4: // DstOver
                return PorterDuff.Mode.DST_OVER;
            case 5: // SrcIn
                return PorterDuff.Mode.SRC_IN;
            case 6: // DstIn
                return PorterDuff.Mode.DST_IN;
            case 7: // SrcOut
                return PorterDuff.Mode.SRC_OUT;
            case 8: // DstOut
                return PorterDuff.Mode.DST_OUT;
            case 9: // SrcAtop
                return PorterDuff.Mode.SRC_ATOP;
            case 10: // DstAtop
                return PorterDuff.Mode.DST_ATOP;
            case 11: // Xor
                return PorterDuff.Mode.XOR;
            case 12: // Plus
                return PorterDuff.Mode.ADD;
            case 13: // Modulate
                return PorterDuff.Mode.MULTIPLY;
            case 14: // Screen
                return PorterDuff.Mode.SCREEN;
            case 15: // Overlay
                return PorterDuff.Mode.OVERLAY;
            case 16: // Darken
                return PorterDuff.Mode.DARKEN;
            case 17: // Lighten
                return PorterDuff.Mode.LIGHTEN;
            default:
                return PorterDuff.Mode.SRC_OVER;
        }
    }

    /** The platform blend mode of the same name (API 29 and later). */
    public static BlendMode toAndroidBlendMode(int mode) {
        // Unlike the Porter-Duff mapping, Modulate (13) and Multiply (24) stay distinct here as
        // MODULATE and MULTIPLY; values outside 0 to 28 still fall back to SRC_OVER.
        switch (mode) {
            case 0:
                return BlendMode.CLEAR;
            case 1:
                return BlendMode.SRC;
            case 2:
                return BlendMode.DST;
            case 3:
                return BlendMode.SRC_OVER;
            case 4:
                return BlendMode.DST_OVER;
            case 5:
                return BlendMode.SRC_IN;
            case 6:
                return BlendMode.DST_IN;
            case 7:
                return BlendMode.SRC_OUT;
            case 8:
                return BlendMode.DST_OUT;
            case 9:
                return BlendMode.SRC_ATOP;
            case 10:
                return BlendMode.DST_ATOP;
            case 11:
                return BlendMode.XOR;
            case 12:
                return BlendMode.PLUS;
            case 13:
                return BlendMode.MODULATE;
            case 14:
                return BlendMode.SCREEN;
            case 15:
                return BlendMode.OVERLAY;
            case 16:
                return BlendMode.DARKEN;
            case 17:
                return BlendMode.LIGHTEN;
            case 18:
                return BlendMode.COLOR_DODGE;
            case 19:
                return BlendMode.COLOR_BURN;
            case 20:
                return BlendMode.HARD_LIGHT;
            case 21:
                return BlendMode.SOFT_LIGHT;
            case 22:
                return BlendMode.DIFFERENCE;
            case 23:
                return BlendMode.EXCLUSION;
            case 24:
                return BlendMode.MULTIPLY;
            case 25:
                return BlendMode.HUE;
            case 26:
                return BlendMode.SATURATION;
            case 27:
                return BlendMode.COLOR;
            case 28:
                return BlendMode.LUMINOSITY;
            default:
                return BlendMode.SRC_OVER;
        }
    }
}
