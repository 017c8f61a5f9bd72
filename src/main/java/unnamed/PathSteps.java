package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Compound steps the compiled icon builders make on a vector PathBuilder in one call. */
public final class PathSteps {
    private PathSteps() {
    }

    /** A new path moved to (x, y), then a line by (dx, dy) from there. */
    public static PathBuilder startRelativePath(float x, float y, float dx, float dy) {
        return new PathBuilder().moveTo(x, y).lineToRelative(dx, dy);
    }

    /** A line to (lineX, lineY) that ends the contour, then a move to (moveX, moveY) that starts the next. */
    public static void closeSegment(PathBuilder path, float lineX, float lineY, float moveX, float moveY) {
        path.lineTo(lineX, lineY);
        path.close();
        path.moveTo(moveX, moveY);
    }

    /** Lines to (x1, y1) and then to (x2, y2), and the contour closed. */
    public static void closeLoop(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }
}
