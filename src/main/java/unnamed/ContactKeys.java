package unnamed;

import androidx.navigation.NavType;

/**
 * The arguments of the contact screens of the main graph (UiHelpers.registerNavigationRoutes): the
 * contact's uuid (the key the contact routes of ContactRoutes2 hold in braces), the id of a friend
 * request (the key of ContactRoutes2.REQUESTS_ROUTE, which SocialNavigationAction fills and the
 * request screens read as a long), and the Garvivel id that InviteContactDialog reads ("garvivel_id").
 */
public abstract class ContactKeys {
    public static final RequestContext CONTACT_UUID_KEY = ChatRelationType.contactUuidKey;
    public static final RequestContext REQUEST_KEY = ChatRelationType.requestIdKey;
    public static final RequestContext INVITE_KEY = new RequestContext("garvivel_id", StringResolver.DEFAULT);
    /** The tab a contact's details dialog opens on (an int; the route defaults it to 0). */
    public static final RequestContext TAB_INDEX_KEY = new RequestContext("tab_index", NavType.IntType);
}
