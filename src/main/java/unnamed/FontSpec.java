package unnamed;

import android.graphics.Typeface;

/**
 * Specification of a font, either as a {@link Typeface} or as a style.
 */
public final class FontSpec {
    /**
     * Typeface, or null if not applicable.
     */
    public final Typeface typeface;

    /**
     * Style value, 0 when a typeface is given.
     */
    public final int style;

    /**
     * Creates style face spec.
     */
    public FontSpec(int style) {
        this.typeface=null;
        this.style=style;
    }

    /**
     * Creates typeface spec.
     */
    public FontSpec(Typeface typeface) {
        this.typeface=typeface;
        this.style=0;
    }
}
