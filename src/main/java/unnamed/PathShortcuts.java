package unnamed;

/** Segment runs of the settings icons' paths built with ObjectHolder (SettingsSectionsContent kind 3). */
public final class PathShortcuts {
    private PathShortcuts() {
    }

    /** A new path moved to (x1, y1) with a line to (x2, y2). */
    public static ObjectHolder startWithLine(float x1, float y1, float x2, float y2) {
        ObjectHolder path = new ObjectHolder(1);
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /** A line to (x1, y1) closing the current figure, then a move to (x2, y2) starting the next. */
    public static void lineCloseMove(ObjectHolder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.close();
        path.moveTo(x2, y2);
    }
}
