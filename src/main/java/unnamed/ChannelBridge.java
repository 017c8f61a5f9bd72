package unnamed;

/**
 * Adds no behaviour; it only narrows the constructor arguments.
 */
public final class ChannelBridge extends ResourcePair {
    public ChannelBridge(SuspendAction6 content, ComposeModifier colors) {
        super(content, colors);
    }
}
