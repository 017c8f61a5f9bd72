/*
 * Nine keyword-to-width pairs are loaded into a Catalog2 in the static block. isKeyword asks the
 * catalog whether a word is present. getStretch returns the catalog's lookup cast to Float.
 */
package unnamed;

/**
 * Keyword values of the CSS font-stretch property, as percentages of the normal width.
 */
public abstract class FontStretch {

    /**
     * Capacity 9 matches the number of keywords stored below.
     */
    public static final Catalog2 FONT_STRETCHES = new Catalog2(9);

    static {
        FONT_STRETCHES.l("ultra-condensed", 50F);
        FONT_STRETCHES.l("extra-condensed", 62.5F);
        FONT_STRETCHES.l("condensed", 75F);
        FONT_STRETCHES.l("semi-condensed", 87.5F);
        FONT_STRETCHES.l("normal", 100F);
        FONT_STRETCHES.l("semi-expanded", 112.5F);
        FONT_STRETCHES.l("expanded", 125F);
        FONT_STRETCHES.l("extra-expanded", 150F);
        FONT_STRETCHES.l("ultra-expanded", 200F);
    }

    public static boolean isKeyword(String word) {
        return FONT_STRETCHES.d(word);
    }

    public static Float getStretch(String word) {
        // The cast relies on every stored value being one of the Float literals loaded in the
        // static block.
        return (Float) FONT_STRETCHES.h(word);
    }

}
