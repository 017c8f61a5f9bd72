package unnamed;

/** Closes a figure of the settings rows' icon paths (SettingsRowsLambda). */
public final class PathClosing {
    private PathClosing() {
    }

    /** Lines to (x1, y1) and to (x2, y2), then the figure is closed. */
    public static void lineToLineToClose(IconPathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }
}
