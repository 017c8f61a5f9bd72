/*
 * Pairs a source handle with a channel of capacity 0 that suspends on overflow. close does not
 * suspend: it hands Unit to ChannelCalls.trySend on that channel, so a waiting receiver can
 * observe the close.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.Unit;

public final class CloseableChannel implements ClosableResource {
    public final SourceHandle source;
    public final Channel channel;

    public CloseableChannel(final SourceHandle source) {
        this.source = source;
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        ChannelCalls.trySend(this.channel, Unit.INSTANCE);
    }
}
