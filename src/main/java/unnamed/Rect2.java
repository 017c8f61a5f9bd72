/*
 * Holds a mutable rectangle's edges and a rotated flag, and turns it into a Square whose side is
 * the shorter of width and height.
 */
package unnamed;

public final class Rect2 {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean rotated;

    public final int getMinSide() {
        int width = right - left;
        int height = bottom - top;
        return Math.min(width, height);
    }

    public final Square toSquare() {
        int horizontalGap = bottom - top;
        int verticalGap = right - left;
        if (horizontalGap != verticalGap) {
            if (rotated) {
                return new Square(
                        left,
                        top,
                        getMinSide()
                );
            }
            // Unrotated non-square: horizontalGap holds the height and verticalGap the width; e.g.
            // left 0, top 0, right 10, bottom 6 gives 6 versus 10, so Square(1, 0, 6), shifted one
            // along left.
            return horizontalGap > verticalGap ?
                    new Square(
                            left,
                            top + 1,
                            getMinSide()
                    ) :
                    new Square(
                            left + 1,
                            top,
                            getMinSide()
                    );
        }
        return new Square(
                left,
                top,
                verticalGap
        );
    }
}
