/*
 * Immutable pair of integer width and height, fixed at construction.
 */
package unnamed;

public final class Dimensions2 {
    public final int width;
    public final int height;

    public Dimensions2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
