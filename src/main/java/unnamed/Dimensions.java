package unnamed;

/**
 * Three integer sizes: width, height and depth.
 */
public interface Dimensions {
    int getWidth();

    int getHeight();

    int getDepth();
}
