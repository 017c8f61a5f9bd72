package unnamed;

/** What a child's shared-requests screen does while it shows requests. */
public final class RequestPrompts {
    private RequestPrompts() {
    }

    /**
     * The requests are on screen: the notification announcing the child's requests is taken down,
     * as when the screen starts (a request that arrives while it is shown announces itself again).
     */
    public static void onRequestsAvailable(SharedRequestsFragment fragment) {
        if (fragment.notifier != null) {
            ParentNotifications.cancelChildRequestNotification(fragment.notifier, fragment.getViewModel().getChildId());
        }
    }
}
