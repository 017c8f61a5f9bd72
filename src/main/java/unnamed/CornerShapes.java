/*
 * Builds shapes whose four corners share one corner size: a static shape with scaled size 50, and
 * a factory for a given dp size.
 */
package unnamed;

public abstract class CornerShapes {
    public static final RoundedShape fiftyDpShape;

    static {
        ScaledCornerSize cornerSize = new ScaledCornerSize(50.0f);
        fiftyDpShape = new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final RoundedShape createRoundedShape(float f) {
        DpCornerSize cornerSize = new DpCornerSize(f);
        return new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }
}
