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
    /**
     * The conversations route under the name the notifications' deep links start their back stack
     * with (SwitchTask2 kind 23: a child's request opens the child's shared requests over it).
     */
    public static final String CHAT = CONVERSATIONS;
    /** The graph's start route (conversations), that popping back to the default route keeps. */
    public static final String VALUE = CONVERSATIONS;
    /**
     * The settings route under the names the screens that open it with a section (Config.sectionKey,
     * "parent_consent" or "phone_verify": ConsentRegistrar, VerificationClickListener) or without one
     * (ItemClickListener2) give it.
     */
    public static final String route = SETTINGS;
    public static final String messageKey = SETTINGS;
    /**
     * The extras route and its dialog (the one taking Config.userItemKey), under the names
     * VariantPolicy.setupNavigation pushes them by: the root first, then the dialog with the item.
     */
    public static final String rootRoute = EXTRAS;
    public static final String targetRoute = EXTRAS_DIALOG;

    private Default() {
    }
}
