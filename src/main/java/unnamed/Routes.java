package unnamed;

/**
 * Routes of the children graph: its start, the children list, that the other screens go back to.
 */
public final class Routes {
    public static final String CHILDREN = "children/";
    public static final String ROOT = CHILDREN;
    public static final String root = CHILDREN;
    /**
     * The main graph's settings route, which takes the section argument, and its start route: the
     * destinations of the notifications' deep links (ParentConsentLauncher).
     */
    public static final String SECTION = Default.SETTINGS;
    public static final String DEFAULT = Default.CONVERSATIONS;

    private Routes() {
    }
}
