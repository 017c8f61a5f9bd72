package unnamed;

/**
 * What a chat screen plays when it opens for a pending framing (PendingFraming.target): a chat
 * animation (BotAnimation), full screen over the chat.
 */
public final class FramingTarget {
    public final BotAnimation animation;

    public FramingTarget(BotAnimation animation) {
        this.animation = animation;
    }
}
