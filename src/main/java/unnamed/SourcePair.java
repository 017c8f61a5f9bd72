/*
 * Pairs a brush, which is null-checked through getClass, with an unchecked tint.
 */
package unnamed;


public final class SourcePair {
    public final RequestHandler2 brush;
    public final Object tint;

    public SourcePair(RequestHandler2 brush, Object tint) {
        brush.getClass();
        this.brush = brush;
        this.tint = tint;
    }
}
