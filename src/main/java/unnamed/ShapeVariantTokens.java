/*
 * Declares seven distinct instances of this ChipColorScheme subclass. They have no fields of their
 * own, so they differ only by identity.
 */
package unnamed;

public final class ShapeVariantTokens extends ChipColorScheme {
    public static final ShapeVariantTokens tokenG = new ShapeVariantTokens();
    public static final ShapeVariantTokens tokenH = new ShapeVariantTokens();
    public static final ShapeVariantTokens tokenI = new ShapeVariantTokens();
    public static final ShapeVariantTokens tokenJ = new ShapeVariantTokens();
    public static final ShapeVariantTokens tokenK = new ShapeVariantTokens();
    public static final ShapeVariantTokens tokenL = new ShapeVariantTokens();
    public static final ShapeVariantTokens tokenM = new ShapeVariantTokens();
}
