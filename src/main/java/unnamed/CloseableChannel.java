package unnamed;

import kotlin.Unit;

public final class CloseableChannel implements ClosableResource {
    public final SourceHandle source;
    public final CoroutineRef channel;

    public CloseableChannel(final SourceHandle source) {
        this.source = source;
        // A fresh channel is made per instance.
        this.channel = IconLibrary.create(0, null, null, 7);
    }

    @Override
    public final void close() {
        this.channel.trySend(Unit.INSTANCE);
    }
}
