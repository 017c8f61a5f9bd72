package unnamed;

/**
 * An animation waiting for a chat's screen: the chats screen's model keeps it until the screen of
 * chat chatId resumes, which takes it over and plays its target (ChatMessagesFragment.onResume).
 */
public final class PendingFraming {
    public final long chatId;
    public final FramingTarget target;

    public PendingFraming(long chatId, FramingTarget target) {
        this.chatId = chatId;
        this.target = target;
    }
}
