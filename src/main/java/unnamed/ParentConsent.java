package unnamed;

/**
 * The chats screen's selection that shows the parent-consent pane instead of a chat
 * (MainSetupCoroutine's pane collector, kind 13, attaches ConsentFactory's fragment under the tag
 * "consent" and titles the bar with nav_chats). One instance; it names no chat, so id() is 0, the
 * value the chat routes use for "no chat" (Config.chatIdKey's default in registerNavigationRoutes).
 */
public final class ParentConsent implements ChatSelection {
    public static final ParentConsent INSTANCE = new ParentConsent();

    private ParentConsent() {
    }

    @Override
    public final long id() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "ParentConsent";
    }
}
