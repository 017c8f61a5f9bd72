package unnamed;

/**
 * The menu content of a message row whose content can't be acted on: SharedElementLongClickListener
 * opens no menu for it (a single value, compared with equals).
 */
public final class UnavailableMenuTarget extends MenuContent {
    public static final UnavailableMenuTarget INSTANCE = new UnavailableMenuTarget();

    private UnavailableMenuTarget() {
    }
}
