package unnamed;

/** Starts an icon path (SettingsRowsLambda's icons). */
public final class IconPaths {
    private IconPaths() {
    }

    /** A new path whose first node moves to (x, y). */
    public static IconPathBuilder startAt(float x, float y) {
        IconPathBuilder path = new IconPathBuilder();
        path.moveTo(x, y);
        return path;
    }
}
