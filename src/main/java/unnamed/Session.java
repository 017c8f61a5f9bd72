package unnamed;

/**
 * The session that ComposableHelpers.AsyncImageContent (the share picker's chat list,
 * chats.ShortcutActivity) takes and hands on to AsyncImageContentUpdate and ImageRequestHandler.
 * Every caller passes null and no file reads it, so no member of it is shown anywhere; none is
 * written, and nothing creates one.
 */
public final class Session {
    private Session() {
    }
}
