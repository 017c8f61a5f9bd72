/*
 * Hands out one channel per name and creates it on the first request. Every channel shares this
 * registry's queue and takes the closed flag as it stands when the channel is created.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.LinkedBlockingQueue;

public final class SessionRegistry implements ChannelFactory {

    public volatile boolean closed;
    public final ConcurrentHashMap channels;
    public final LinkedBlockingQueue queue;

    public SessionRegistry() {
        this.closed = false;
        this.channels = new ConcurrentHashMap();
        this.queue = new LinkedBlockingQueue();
    }

    @Override
    public final synchronized NamedChannel getChannel(String name) {
        QueuedChannel existing = (QueuedChannel) this.channels.get(name);
        // getChannel is synchronized, so two threads asking for the same name receive the same
        // channel.
        if (existing == null) {
            existing = new QueuedChannel(name, this.queue, this.closed);
            this.channels.put(name, existing);
        }
        return existing;
    }
}
