package unnamed;

/** Segment runs of the settings rows' icon paths (SettingsRowsLambda), each a fixed order of nodes. */
public final class PathSegments {
    private PathSegments() {
    }

    /** A line to (x1, y1) closing the current figure, then a move to (x2, y2) starting the next. */
    public static void lineToCloseMoveTo(IconPathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.close();
        path.moveTo(x2, y2);
    }

    /** A new path moved to (x1, y1) with a line to (x2, y2). */
    public static IconPathBuilder startWithLine(float x1, float y1, float x2, float y2) {
        IconPathBuilder path = new IconPathBuilder();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /** lineToCloseMoveTo under the name AppUiHelpers2's icons call it by. */
    public static void lineCloseMove(IconPathBuilder path, float x1, float y1, float x2, float y2) {
        lineToCloseMoveTo(path, x1, y1, x2, y2);
    }
}
