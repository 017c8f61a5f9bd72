package unnamed;

public final class ChannelSink implements EventSink {
    public final CoroutineRef channel;

    public ChannelSink() {
        // The channel is created with capacity -2.
        this.channel = IconLibrary.createChannel(-2, null, null, 6);
    }

    @Override
    public final void close() {
        CoroutineRef ref = channel;
        ref.send(null);
    }

    @Override
    public final void cancel() {
        close();
    }

    /**
     * Intentionally does nothing.
     */
    @Override
    public final void flush() {
    }
}
