/*
 * Teardown hooks for a ManagedChannelState: shutdown always stops its controller, while
 * cancelIfActive cancels it only when activeRef holds a value.
 */
package unnamed;

public final class ShutdownHandler implements Teardown {
    public final ManagedChannelState channel;

    public ShutdownHandler(ManagedChannelState channel) {
        this.channel = channel;
    }

    public final void shutdown() {
        channel.controller.stop();
    }

    public final void cancelIfActive() {
        ManagedChannelState channel = this.channel;
        if (((ConditionalDispatcher) channel.activeRef.get()) == null) {
            return;
        }
        channel.controller.cancel();
    }
}
