package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Adds no behaviour; it only narrows the constructor arguments.
 */
public final class ChannelBridge extends ResourcePair {
    public ChannelBridge(SuspendAction6 content, ComposableLambda colors) {
        super(content, colors);
    }
}
