/*
 * Holds indices, fonts, sizes, kerning tables and a default font; count is fixed to indices.length
 * at construction, and the arrays are kept by reference without length checks.
 */
package unnamed;

public final class SegmentTable {
    public final int[] indices;
    public final FontRef[] fonts;
    public final int[][][] kernings;
    public final int[] sizes;
    public final FontRef defaultFont;
    public final int count;

    public SegmentTable(int[] indices, FontRef[] fonts, int[] sizes, int[][][] kernings, FontRef defaultFont) {
        this.indices = indices;
        this.fonts = fonts;
        this.kernings = kernings;
        this.sizes = sizes;
        this.defaultFont = defaultFont;
        this.count = indices.length;
    }
}
