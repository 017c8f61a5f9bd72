package unnamed;

/**
 * The arguments of the contact screens (contact, action, bot, friend request, suggestion) and of
 * the chat relation steps (owner and member ids, a user uuid and a count), as route templates and
 * the screens' saved state name them.
 */
public final class ChatRelationType {
    public static final RequestContext contactUuidKey = ContactArgs.CONTACT_UUID_ARG;
    public static final RequestContext contactActionKey = new RequestContext("contact_action", StringResolver.DEFAULT);
    public static final RequestContext botKey = new RequestContext("bot", StringResolver.DEFAULT);
    public static final RequestContext requestIdKey = new RequestContext("request_id", LongNavType.INSTANCE);
    public static final RequestContext REQUEST_ID = new RequestContext("request_uuid", UuidNavType.uuidType);
    public static final RequestContext suggestionIdKey = new RequestContext("suggestion_id", LongNavType.INSTANCE);
    public static final RequestContext OWNER = new RequestContext("owner", LongNavType.INSTANCE);
    public static final RequestContext MEMBER = new RequestContext("member", LongNavType.INSTANCE);
    public static final RequestContext uuid = new RequestContext("uuid", UuidNavType.uuidType);
    public static final RequestContext count = new RequestContext("count", LongNavType.INSTANCE);

    private ChatRelationType() {
    }
}
