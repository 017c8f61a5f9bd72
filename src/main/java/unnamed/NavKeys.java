package unnamed;

/**
 * The deep link of a parent's pending-request notification (SocialNavigationAction kind 0): the friend-request
 * route of the main graph, contacts/requests/{request_id}, and its long argument, the request's id, as
 * UiHelpers.registerNavigationRoutes declares them and FriendRequestsViewModel reads them.
 */
public final class NavKeys {
    public static final String ROUTE_NAME = ContactRoutes2.REQUESTS_ROUTE;
    public static final RequestContext ARG_ID = ContactKeys.REQUEST_KEY;

    private NavKeys() {
    }
}
