package unnamed;

/**
 * The menu content of a message row that has none: SharedElementLongClickListener opens no menu
 * for it (a single value, compared with equals).
 */
public final class NoMenuTarget extends MenuContent {
    public static final NoMenuTarget INSTANCE = new NoMenuTarget();

    private NoMenuTarget() {
    }
}
