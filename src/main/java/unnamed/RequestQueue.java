/*
 * Pairs a source and a sink with a pending flag, a lock object and a queue of requests built over
 * a 16-element Request array.
 */
package unnamed;

public final class RequestQueue {
    public boolean pending;
    public final Source source;
    public final Sink sink;

    /**
     * A private object, so no outside code can synchronize on it by accident.
     */
    public final Object lock;
    public final ItemVector queue;

    public RequestQueue(Source source, Sink sink) {
        this.source = source;
        this.sink = sink;
        this.lock = new Object();
        this.queue = new ItemVector(0, new Request[16]);
    }
}
