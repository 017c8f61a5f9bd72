package unnamed;

/**
 * PathClosing.lineToLineToClose under the name AppUiHelpers2's icons call it by (lineLineClose):
 * lines to (x1, y1) and (x2, y2), then the figure is closed.
 */
public final class PathCorners {
    private PathCorners() {
    }

    public static void lineLineClose(IconPathBuilder path, float x1, float y1, float x2, float y2) {
        PathClosing.lineToLineToClose(path, x1, y1, x2, y2);
    }
}
