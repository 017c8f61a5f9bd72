package unnamed;

/**
 * The arguments of the chat member routes (ChatRoutes): the chat id (Config.chatIdKey, the key
 * the conversation routes use) and the uuids of the contacts to leave out of a new-member pick.
 */
public abstract class ChatRouteArgs {
    public static final RequestContext CHAT_ID = Config.chatIdKey;
    public static final RequestContext EXCLUDES = new RequestContext("excludes", UuidNavType.uuidArrayType);
}
