package unnamed;

/**
 * The route of a child's shared-requests screen (SharedRequestsFragment); the child id placeholder
 * is filled in when navigating. The notification of a shared-request update (SwitchTask2 kind 23)
 * links to it without needing the screen's class.
 */
public final class SharedRequestsRoute {
    public static final String SHARED_REQUESTS_PATH = ("children/{" + RouteArgs.CHILD_UUID_ARG + "}").concat("/shared-requests/");

    private SharedRequestsRoute() {
    }
}
