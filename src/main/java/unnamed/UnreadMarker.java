package unnamed;

/**
 * The unread divider row above the first message not yet read (UnreadMarkerItem).
 */
public final class UnreadMarker implements MessageBody {
    public static final UnreadMarker INSTANCE = new UnreadMarker();

    private UnreadMarker() {
    }
}
