package unnamed;

/**
 * The arguments of the contact screens (contact, action, bot, friend request, suggestion) and the
 * other route arguments the builders set under these names (owner id, a user uuid and a count), as
 * route templates and the screens' saved state name them.
 */
public final class ChatRelationType {
    public static final RequestContext contactUuidKey = ContactArgs.CONTACT_UUID_ARG;
    public static final RequestContext contactActionKey = new RequestContext("contact_action", StringResolver.DEFAULT);
    public static final RequestContext botKey = new RequestContext("bot", StringResolver.DEFAULT);
    public static final RequestContext requestIdKey = new RequestContext("request_id", LongNavType.INSTANCE);
    public static final RequestContext REQUEST_ID = new RequestContext("request_uuid", UuidNavType.uuidType);
    public static final RequestContext suggestionIdKey = new RequestContext("suggestion_id", LongNavType.INSTANCE);
    public static final RequestContext OWNER = new RequestContext("owner", LongNavType.INSTANCE);
    /** The suggestion of the suggestions route, as the contacts list fills it (suggestionIdKey). */
    public static final RequestContext MEMBER = suggestionIdKey;
    public static final RequestContext uuid = new RequestContext("uuid", UuidNavType.uuidType);
    public static final RequestContext count = new RequestContext("count", LongNavType.INSTANCE);

    private ChatRelationType() {
    }
}
