/*
 * Event sink backed by a kotlinx coroutine channel with the library's default buffered capacity
 * that suspends senders on overflow; cancel just closes it and flush does nothing.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
public final class ChannelSink implements EventSink {
    public final Channel channel;

    public ChannelSink() {
        this.channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        Channel ref = channel;
        ref.close(null);
    }

    @Override
    public final void cancel() {
        close();
    }

    @Override
    public final void flush() {
    }
}
