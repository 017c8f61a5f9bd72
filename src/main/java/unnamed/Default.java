package unnamed;

/**
 * Routes of the messenger's main graph (UiHelpers.registerNavigationRoutes): its start, the
 * conversations list, and the other top-level screens and their dialogs.
 */
public final class Default {
    public static final String CONVERSATIONS = "conversations/";
    public static final String CONVERSATIONS_DIALOG = "conversations/dialog/";
    public static final String CONTACTS = "contacts/";
    public static final String CLASSROOMS = "classrooms/";
    public static final String CLASSROOMS_DIALOG = "classrooms/dialog/";
    public static final String EXTRAS = "extras/";
    public static final String EXTRAS_DIALOG = "extras/dialog/";
    public static final String EXTRAS_DETAIL = "extras/detail/";
    public static final String SETTINGS = "settings/";
    /** The graph's start route (conversations), that popping back to the default route keeps. */
    public static final String VALUE = CONVERSATIONS;

    private Default() {
    }
}
