package unnamed;

/**
 * Three integer sizes: width, height and depth.
 */
public interface Dimensions {
    int getWidth();

    int getHeight();

    int getDepth();

    /**
     * A 400 ms animation using the standard easing.
     */
    public static final v5d defaultAnimationSpec = fue.j(400, 2, EasingFunctions.standardEasing);
}
