/*
 * Placement callback that puts up to three layout pieces into an area, in order first, second,
 * third. The first always goes at x 0 and its own y; the second and third go at their own
 * coordinates, and only when present. It returns the unit result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MessageWriter implements Function1 {
    public final LayoutPiece firstPiece;
    public final int firstY;
    public final LayoutPiece secondPiece;
    public final int secondX;
    public final int secondY;
    public final LayoutPiece thirdPiece;
    public final int thirdX;
    public final int thirdY;

    public MessageWriter(LayoutPiece firstPiece, int firstY, LayoutPiece secondPiece, int secondX, int secondY,
            LayoutPiece thirdPiece, int thirdX, int thirdY) {
        this.firstPiece = firstPiece;
        this.firstY = firstY;
        this.secondPiece = secondPiece;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdPiece = thirdPiece;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementArea area = (PlacementArea) obj;
        PlacementArea.place(area, this.firstPiece, 0, this.firstY);
        LayoutPiece piece = this.secondPiece;
        // A null second or third piece is skipped, and its coordinates go unused.
        if (piece != null) {
            PlacementArea.place(area, piece, this.secondX, this.secondY);
        }
        LayoutPiece piece2 = this.thirdPiece;
        if (piece2 != null) {
            PlacementArea.place(area, piece2, this.thirdX, this.thirdY);
        }
        return UnitResult.INSTANCE;
    }
}
