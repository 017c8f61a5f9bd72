/*
 * Builds two chat route templates once, at class load, by splicing the ChatRouteArgs placeholders
 * into path strings.
 */
package unnamed;

/**
 * Route templates for chat navigation.
 */
public abstract class ChatRoutes {
    public static final String MEMBERS_ROUTE;
    public static final String NEW_MEMBER_ROUTE;

    static {
        final RequestContext chatId;
        final StringBuilder sb;
        final RequestContext excludes;

        chatId = ChatRouteArgs.CHAT_ID;
        sb = new StringBuilder();
        sb.append("chats/{");
        sb.append(chatId);
        // The excludes argument follows '?' as an optional query parameter, written as excludes=
        // plus its placeholder in braces.
        sb.append("}/new_member/?");
        excludes = ChatRouteArgs.EXCLUDES;
        sb.append("excludes");
        sb.append("={");
        sb.append(excludes);
        sb.append('}');
        NEW_MEMBER_ROUTE = sb.toString();

        // The members route takes only the chat id placeholder.
        MEMBERS_ROUTE = StringConcat.concat("chats/{", chatId, "}/members/");
    }

}
